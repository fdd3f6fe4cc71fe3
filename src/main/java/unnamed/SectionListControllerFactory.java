package unnamed;

/** Makes section list controllers with the presenter factory of the app. */
public final class SectionListControllerFactory {
    private final PresenterFactory presenterFactory;

    public SectionListControllerFactory(PresenterFactory presenterFactory) {
        this.presenterFactory = presenterFactory;
    }

    public SectionListController create(SectionListConfig config) {
        return new SectionListController(config, presenterFactory);
    }
}
