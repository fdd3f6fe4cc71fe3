package unnamed;

/** Empty space at the top or end of a list, in steps of 8dp, with or without a divider line. */
public final class SpacerItem {
    /** The height, in steps of 8dp. */
    public final int size;
    public final int type;
    public final boolean divider;

    public SpacerItem(int size, int type, boolean divider) {
        this.size = size;
        this.type = type;
        this.divider = divider;
    }
}
