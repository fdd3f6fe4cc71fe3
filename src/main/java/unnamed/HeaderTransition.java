/*
 * Holds one header height animation: its animator, the height it ends at and the view it resizes,
 * all fixed at construction.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/** A header's height animating to its target. */
public final class HeaderTransition {
    public final ValueAnimator animator;
    public final int targetHeight;
    public final View view;

    public HeaderTransition(ValueAnimator animator, int targetHeight, View view) {
        this.animator = animator;
        this.targetHeight = targetHeight;
        this.view = view;
    }
}
