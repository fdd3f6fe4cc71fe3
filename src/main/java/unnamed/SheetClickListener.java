package unnamed;

/** A tap on the sheet's frame, outside its content, closes it. */
public final class SheetClickListener extends SheetOutsideClickListener {
    public SheetClickListener(ContextualSheetV2 sheet) {
        super(sheet);
    }
}
