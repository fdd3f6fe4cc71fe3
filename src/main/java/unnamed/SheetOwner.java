package unnamed;

/** Holds the sheet that is open: a new sheet opened from it keeps its anchor. */
public interface SheetOwner {
    SheetContent getContent();

    void onSheetShown(SheetContent content);
}
