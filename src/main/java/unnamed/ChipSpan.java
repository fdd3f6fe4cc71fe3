/*
 * getSize reports the text's measured width plus padding on both sides. draw fills a rounded
 * rectangle of that width, from the line's top to its bottom, in the background colour, then draws
 * the text inset by the padding.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/** Draws its text as a chip: a rounded background in one colour, the text in another. */
public final class ChipSpan extends ReplacementSpan {
    private final int textColor;
    private final int backgroundColor;
    /**
     * Four density-independent pixels converted to pixels, for example 8 at density 2.0; also used
     * as the corner radius.
     */
    private final float padding;

    public ChipSpan(Context context, int textColor, int backgroundColor, Object style) {
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.padding = 4 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // For example, text measuring 50px at density 2.0 gives round(50 + 16) = 66.
        return Math.round(paint.measureText(text, start, end) + 2 * padding);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // The paint is shared with the surrounding text, so its colour is saved here and put back
        // at the end.
        int color = paint.getColor();
        paint.setColor(backgroundColor);
        canvas.drawRoundRect(new RectF(x, top, x + getSize(paint, text, start, end, null), bottom), padding, padding, paint);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + padding, y, paint);
        paint.setColor(color);
    }
}
