package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** Draws a line of the width given, in pixels, under each row of a list. */
public final class ListDivider extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();

    public ListDivider(Context context, int width) {
        paint.setColor(0x1FFFFFFF);
        paint.setStrokeWidth(width);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View row = parent.getChildAt(i);
            canvas.drawLine(row.getLeft(), row.getBottom(), row.getRight(), row.getBottom(), paint);
        }
    }
}
