package unnamed;

/** Hands out the header view that shows the title of a page's selected tab. */
public final class TabHeaderHost {
    public final ValueProvider viewProvider;

    public TabHeaderHost(ValueProvider viewProvider) {
        this.viewProvider = viewProvider;
    }
}
