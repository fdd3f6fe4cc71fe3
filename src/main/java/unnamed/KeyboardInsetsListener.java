/*
 * Pushes the content view's bottom margin up by the keyboard's inset height each time window
 * insets arrive. While the animator's animating flag is set, the margin is left as it is. The
 * insets are always passed on to the view unchanged.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

/** Keeps the sheet's content above the keyboard when it is not moving. */
public final class KeyboardInsetsListener implements View.OnApplyWindowInsetsListener {
    private final KeyboardAnimator animator;
    private final ViewGroup.MarginLayoutParams layoutParams;
    private final View contentView;
    private final int bottomMargin;

    public KeyboardInsetsListener(KeyboardAnimator animator, ViewGroup.MarginLayoutParams layoutParams, View contentView) {
        this.animator = animator;
        this.layoutParams = layoutParams;
        this.contentView = contentView;
        // The margin is captured once, so each update adds the keyboard height to the original
        // margin and not to the last sum.
        this.bottomMargin = layoutParams.bottomMargin;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        if (!animator.animating) {
            // For example, a margin of 16 with an IME bottom inset of 300 gives 316; when the
            // keyboard hides, the inset is 0 and the margin returns to 16.
            layoutParams.bottomMargin = bottomMargin + insets.getInsets(WindowInsets.Type.ime()).bottom;
            contentView.setLayoutParams(layoutParams);
        }
        return view.onApplyWindowInsets(insets);
    }
}
