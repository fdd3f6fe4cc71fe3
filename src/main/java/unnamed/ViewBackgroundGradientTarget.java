/*
 * Paints a view's background as a top-to-bottom gradient of the colours it is given, and puts in a
 * new drawable on each call.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/** A view whose background is a top-to-bottom gradient. */
public final class ViewBackgroundGradientTarget implements GradientTarget {
    private final View view;

    public ViewBackgroundGradientTarget(View view) {
        this.view = view;
    }

    @Override
    public void setColors(int[] colors) {
        // The colours run in array order from the view's top edge to its bottom edge.
        view.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors));
    }
}
