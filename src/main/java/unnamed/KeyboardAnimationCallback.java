/*
 * While the keyboard animates, each frame sets the content's bottom margin to its base margin plus
 * the keyboard's current inset; the shared animator flag marks the animation's span.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.List;

/** Lifts the sheet's content with the keyboard while it moves. */
public final class KeyboardAnimationCallback extends WindowInsetsAnimation.Callback {
    private final KeyboardAnimator animator;
    private final int bottomMargin;
    private final View contentView;
    private final ViewGroup.MarginLayoutParams layoutParams;

    public KeyboardAnimationCallback(KeyboardAnimator animator, View decorView, ElementBottomSheet sheet, int bottomMargin, View contentView, ViewGroup.MarginLayoutParams layoutParams) {
        // DISPATCH_MODE_STOP keeps the animation from being dispatched to the children of the view
        // it is set on.
        super(DISPATCH_MODE_STOP);
        this.animator = animator;
        this.bottomMargin = bottomMargin;
        this.contentView = contentView;
        this.layoutParams = layoutParams;
    }

    @Override
    public void onPrepare(WindowInsetsAnimation animation) {
        animator.animating = true;
    }

    @Override
    public WindowInsets onProgress(WindowInsets insets, List<WindowInsetsAnimation> animations) {
        // E.g. a base margin of 16 with the keyboard 300 up gives 316; when hiding ends, the inset
        // is 0 and the margin falls back to 16.
        layoutParams.bottomMargin = bottomMargin + insets.getInsets(WindowInsets.Type.ime()).bottom;
        contentView.setLayoutParams(layoutParams);
        // Insets are returned unchanged, so other listeners still see them.
        return insets;
    }

    @Override
    public void onEnd(WindowInsetsAnimation animation) {
        animator.animating = false;
    }
}
