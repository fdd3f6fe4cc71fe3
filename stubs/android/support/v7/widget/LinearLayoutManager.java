package android.support.v7.widget;

import android.content.Context;

/** Stand-in for the support library's LinearLayoutManager: a list in one direction. */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    private final int orientation;

    public LinearLayoutManager(Context context) {
        this(context, 1, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }

    @Override
    public int getOrientation() {
        return orientation;
    }
}
