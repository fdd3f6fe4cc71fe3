/*
 * Listens for touches on a row's drag handle and hands the row's holder to the list as soon as the
 * finger goes down.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

/** Starts dragging a row when its drag handle is pressed. */
public final class DragTouchListener implements View.OnTouchListener {
    private final ItemViewHolder holder;
    private final DragListenerSource source;

    public DragTouchListener(ItemViewHolder holder, DragListenerSource source) {
        this.holder = holder;
        this.source = source;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Only the press starts a drag; returning false for moves and lifts lets other handlers
        // see them.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            source.startDrag(holder);
            return true;
        }
        return false;
    }
}
