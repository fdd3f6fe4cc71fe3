package unnamed;

/** The bindings of one load of a page's elements; isHome is 1 for the home page. */
public final class ElementsBindingSession {
    public final BindingRegistry registry;
    public final ImageLoader imageLoader;
    public final int isHome;

    public ElementsBindingSession(BrowseDataSource source, ImageLoader imageLoader, int isHome) {
        this.registry = new DefaultBindingRegistry(source);
        this.imageLoader = imageLoader;
        this.isHome = isHome;
    }
}
