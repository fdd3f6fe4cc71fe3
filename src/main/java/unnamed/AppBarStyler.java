package unnamed;

import com.google.android.material.appbar.AppBarLayout;

/** Gives an app bar its look: no shadow over the page. */
public final class AppBarStyler {
    private AppBarStyler() {}

    public static void apply(AppBarLayout layout) {
        layout.setElevation(0);
    }
}
