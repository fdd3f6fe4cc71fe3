package unnamed;

/** The presenters a section list starts with. */
public final class InitPresenterResolver {
    public final PresenterFactory presenterResolver;

    public InitPresenterResolver(PresenterFactory presenterResolver) {
        this.presenterResolver = presenterResolver;
    }
}
