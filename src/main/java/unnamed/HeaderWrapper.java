package unnamed;

/** A page's header as a renderer whose extension holds the header's data. */
public final class HeaderWrapper {
    public ExtensionSet renderer;
}
