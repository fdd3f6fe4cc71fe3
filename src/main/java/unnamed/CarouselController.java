package unnamed;

import android.support.v7.widget.RecyclerView;

/** Keeps a carousel's layout while it is attached, so that its scroll position lasts between binds. */
public final class CarouselController {
    public RecyclerView.LayoutManager layoutManager;

    public void attach(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public void detach() {
        layoutManager = null;
    }
}
