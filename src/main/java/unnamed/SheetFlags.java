package unnamed;

/** How a contextual sheet sits: aligned to its anchor's left or top edge, on the mainstage, with a drop shadow. */
public final class SheetFlags {
    public final boolean leftAligned;
    public final boolean topAligned;
    public final boolean mainstage;
    public final boolean useDropShadow;

    public SheetFlags(boolean leftAligned, boolean topAligned, boolean mainstage, boolean useDropShadow) {
        this.leftAligned = leftAligned;
        this.topAligned = topAligned;
        this.mainstage = mainstage;
        this.useDropShadow = useDropShadow;
    }
}
