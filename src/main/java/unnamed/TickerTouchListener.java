package unnamed;

import android.view.MotionEvent;
import android.view.View;

/** Keeps a touch on the ticker to the ticker, so the list under it does not scroll. */
public final class TickerTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (view.getParent() != null) view.getParent().requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP);
        return false;
    }
}
