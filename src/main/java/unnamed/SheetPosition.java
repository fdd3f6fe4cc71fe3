package unnamed;

/** Where a contextual sheet sits against its anchor. */
public enum SheetPosition {
    BOTTOM_CENTER,
    BOTTOM_START,
    BOTTOM_END,
    TOP_START,
    TOP_END
}
