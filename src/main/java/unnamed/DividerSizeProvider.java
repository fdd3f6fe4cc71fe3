package unnamed;

import anddea.youtube.music.R;

import android.content.Context;

/** The base and extra heights of the shelf dividers whose height the page decides. */
public class DividerSizeProvider {
    private final Context context;

    public DividerSizeProvider(Context context) {
        this.context = context;
    }

    public int getBaseHeight() {
        return context.getResources().getDimensionPixelSize(R.dimen.shelf_divider_base_height);
    }

    public int getExtraHeight() {
        return context.getResources().getDimensionPixelSize(R.dimen.shelf_divider_extra_height);
    }
}
