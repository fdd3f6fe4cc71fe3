/*
 * Supplies the bottom bar overlay offset in pixels, read from the host's resources and boxed as an
 * Integer; it supplies 0 when the host returns no context.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;

import java.util.function.Supplier;

public final class BottomBarOffsetSupplier implements Supplier {
    public final TopLevelBrowseFragment host;

    public BottomBarOffsetSupplier(TopLevelBrowseFragment host) {
        this.host = host;
    }

    @Override
    public Object get() {
        int i;
        Context context = this.host.getContext();
        if (context != null) {
            i = context.getResources().getDimensionPixelSize(R.dimen.bottom_bar_overlay_offset);
        } else {
            i = 0;
        }
        return i;
    }
}
