package unnamed;

/** Tells a closed contextual sheet's listeners, and its own dismiss listener, that it closed. */
public final class SheetDismissListener extends SheetDismissHandler {
    public SheetDismissListener(ContextualSheetV2 sheet) {
        super(sheet.listeners, () -> sheet.dismissListener);
    }
}
