package unnamed;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;

/** A row of a list that can be dragged to another place. */
public interface ItemViewHolder {
    /** Non-zero when the row can be moved (up and down: 3). */
    int getSwipeFlags();

    /** The row's position within its section, or -1. */
    int getRelativePosition();

    /** Puts the row back as it was before the drag. */
    void clearState();

    void setDragListener(DragListenerSource listenerSource);

    void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive);

    void onDragStarted();

    void onDragEnded();
}
