package unnamed;

import android.support.v7.widget.RecyclerView;

/** The spacing of a page's section list: none between sections. */
public final class SectionListDecoration extends RecyclerView.ItemDecoration {
}
