/*
 * Animates a Rect by moving each of its four edges on its own, and builds a new Rect for every
 * frame.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

/** The rectangle between two, at a fraction of the way. */
public final class RectEvaluator implements TypeEvaluator<Rect> {
    @Override
    public Rect evaluate(float fraction, Rect start, Rect end) {
        // Each edge moves in a straight line and is truncated toward zero. For example, left going
        // from 0 to 10 at fraction 0.25 gives 2.
        return new Rect(start.left + (int) ((end.left - start.left) * fraction), start.top + (int) ((end.top - start.top) * fraction),
                start.right + (int) ((end.right - start.right) * fraction), start.bottom + (int) ((end.bottom - start.bottom) * fraction));
    }
}
