package unnamed;

import com.google.android.material.appbar.AppBarLayout;

/** Keeps the offset of the app bar it is attached to, so other parts can read it. */
public final class ToolbarOffsetHelper implements AppBarLayout.OnOffsetChangedListener {
    private AppBarLayout appBarLayout;
    public int offset;

    public void attach(AppBarLayout layout) {
        detach();
        appBarLayout = layout;
        layout.addOnOffsetChangedListener(this);
    }

    public void detach() {
        if (appBarLayout != null) appBarLayout.removeOnOffsetChangedListener(this);
        appBarLayout = null;
    }

    @Override
    public void onOffsetChanged(AppBarLayout layout, int verticalOffset) {
        offset = verticalOffset;
    }
}
