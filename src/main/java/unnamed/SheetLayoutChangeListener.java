/*
 * Repositions a ContextualSheetV2 when its content view's width or height changes.
 */
package unnamed;

import android.view.View;

/** Moves an open sheet when its content's size changes. */
public final class SheetLayoutChangeListener implements View.OnLayoutChangeListener {
    private final ContextualSheetV2 sheet;

    public SheetLayoutChangeListener(ContextualSheetV2 sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // A pure move, with both edges shifting by ten pixels, keeps the size and is skipped.
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) sheet.updatePosition();
    }
}
