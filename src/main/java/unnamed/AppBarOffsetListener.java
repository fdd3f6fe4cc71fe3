package unnamed;

import com.google.android.material.appbar.AppBarLayout;

/** Hears the app bar move, keeps its last offset and hands the change on. */
public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    private final AppBarOffsetCallback callback;
    /** The last offset. */
    public float offset;

    public AppBarOffsetListener(AppBarOffsetCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int dy = Math.round(offset - verticalOffset);
        offset = verticalOffset;
        callback.onOffsetChanged(dy);
    }
}
