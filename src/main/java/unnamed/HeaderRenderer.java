package unnamed;

/** A page header made of an icon. */
public final class HeaderRenderer {
    public static final HeaderRenderer DEFAULT_INSTANCE = new HeaderRenderer();
    public IconData b;
}
