package unnamed;

/** The layout a page presenter gives its list. */
public final class LayoutConfig {
    public Object value;
}
