/*
 * Hands taps on clickable spans to those spans. It maps each touch point to a character offset in
 * the text layout and reports whether a span took the touch.
 */
package unnamed;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.google.android.libraries.youtube.rendering.ui.spec.typography.YouTubeAppCompatTextView;

/** Hands a touch on a clickable span to the span, and tells the text view that the touch was taken. */
public final class SpanMovementMethod extends LinkMovementMethod {
    /**
     * One shared instance for all text views.
     */
    public static final SpanMovementMethod instance = new SpanMovementMethod();

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        // Only ACTION_DOWN and ACTION_UP are handled; any other action returns false.
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN) return false;
        Layout layout = widget.getLayout();
        if (layout == null) return false;
        // The touch point is moved into layout space. For example, x = 50 with 16 px left padding
        // and no scroll gives 34.
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
        ClickableSpan[] spans = buffer.getSpans(offset, offset, ClickableSpan.class);
        // A touch off any span is not taken.
        if (spans.length == 0) return false;
        // ACTION_DOWN is taken without a click so that the view keeps getting the gesture; the
        // first span at that offset is clicked on ACTION_UP.
        if (action == MotionEvent.ACTION_UP) spans[0].onClick(widget);
        // Tells this view type that the touch was used by a span.
        if (widget instanceof YouTubeAppCompatTextView) ((YouTubeAppCompatTextView) widget).consumeTouch = true;
        return true;
    }
}
