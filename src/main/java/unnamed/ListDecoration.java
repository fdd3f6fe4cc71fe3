package unnamed;

import android.support.v7.widget.RecyclerView;

/** Draws over a list as it scrolls. */
public abstract class ListDecoration extends RecyclerView.ItemDecoration {
}
