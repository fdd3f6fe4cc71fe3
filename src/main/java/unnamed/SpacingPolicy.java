package unnamed;

/** The space between a list's items, in pixels. */
public final class SpacingPolicy {
    public final int spacing;

    public SpacingPolicy(int spacing) {
        this.spacing = spacing;
    }
}
