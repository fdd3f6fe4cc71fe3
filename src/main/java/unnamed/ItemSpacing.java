package unnamed;

/** The space between a list's items. */
public final class ItemSpacing {
    public final int spacing;

    public ItemSpacing(int spacing) {
        this.spacing = spacing;
    }
}
