/*
 * Paints a translucent white bar of a fixed pixel height under each visible row of a list, except
 * the last child, which gets none.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** Draws a line of the given height in pixels under each row but the last. */
public final class ListDividerDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int height;

    public ListDividerDecoration(Context context, int height) {
        this.height = height;
        paint.setColor(0x33FFFFFF);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent) {
        // Stopping one short skips the last child, so with zero or one child nothing is drawn.
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View child = parent.getChildAt(i);
            canvas.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + height, paint);
        }
    }
}
