package unnamed;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** Spaces a list's items: the leading space before the first item, the gap after every item. */
public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int orientation;
    private final int leading;
    private final int gap;

    /** orientation: 1 for a horizontal list, 0 for a vertical one. */
    public ItemSpacingDecoration(int orientation, int leading, int gap) {
        this.orientation = orientation;
        this.leading = leading;
        this.gap = gap;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, Object state) {
        boolean first = parent.getChildAdapterPosition(view) == 0;
        if (orientation == 1) {
            outRect.set(first ? leading : 0, 0, gap, 0);
        } else {
            outRect.set(0, first ? leading : 0, 0, gap);
        }
    }
}
