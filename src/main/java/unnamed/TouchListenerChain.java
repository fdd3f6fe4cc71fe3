package unnamed;

import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

/** Hands a view's touches to its listeners in order, until one takes them. */
public final class TouchListenerChain implements View.OnTouchListener {
    public final List<View.OnTouchListener> listeners = new ArrayList<>();

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        for (View.OnTouchListener listener : listeners) {
            if (listener.onTouch(view, event)) return true;
        }
        return false;
    }
}
