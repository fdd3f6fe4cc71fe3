package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * A touch on the overlay away from the anchor tells its callback; over the anchor it goes through
 * to the anchor unless the overlay dims inputs too.
 */
public final class OverlayTouchListener implements View.OnTouchListener {
    private final AnchorOverlayView overlay;

    public OverlayTouchListener(AnchorOverlayView overlay) {
        this.overlay = overlay;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (!overlay.enabled) return false;
        if (overlay.anchorBounds.contains(event.getX(), event.getY()) && !overlay.dimInputs) return false;
        if (event.getAction() == MotionEvent.ACTION_UP) overlay.delegate.onOverlayTouched();
        return true;
    }
}
