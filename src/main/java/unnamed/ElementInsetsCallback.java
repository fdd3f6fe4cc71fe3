/*
 * Follows the keyboard animation frame by frame, setting the sheet view's bottom padding to the
 * keyboard's current inset.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.List;

/** Keeps the element above the keyboard as it moves, by the sheet's bottom padding. */
public final class ElementInsetsCallback extends WindowInsetsAnimation.Callback {
    private final ElementBottomSheet sheet;

    public ElementInsetsCallback(ElementBottomSheet sheet) {
        // DISPATCH_MODE_STOP keeps the animation from being dispatched on to the view's children.
        super(DISPATCH_MODE_STOP);
        this.sheet = sheet;
    }

    @Override
    public WindowInsets onProgress(WindowInsets insets, List<WindowInsetsAnimation> animations) {
        View view = sheet.getView();
        // Only the bottom padding changes; if the sheet has no view, nothing is padded, and the
        // insets are returned unchanged.
        if (view != null) view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), insets.getInsets(WindowInsets.Type.ime()).bottom);
        return insets;
    }
}
