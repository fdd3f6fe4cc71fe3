package unnamed;

/** Turns the server's element data into the rows a section list shows, with the presenters of the registry. */
public final class ElementConverter {
    public final PresenterFactory presenterFactory;

    public ElementConverter(PresenterFactory presenterFactory) {
        this.presenterFactory = presenterFactory;
    }
}
