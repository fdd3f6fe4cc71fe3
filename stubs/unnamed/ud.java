package unnamed;

import android.support.v7.widget.RecyclerView;

/** Stand-in for the support library's RecyclerView scroll listener, under its short name. */
public abstract class ud {
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    }
}
