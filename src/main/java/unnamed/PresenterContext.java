package unnamed;

/** The presenter factory that a page's lists use. */
public final class PresenterContext {
    public final PresenterFactory factory;

    public PresenterContext(PresenterFactory factory) {
        this.factory = factory;
    }
}
