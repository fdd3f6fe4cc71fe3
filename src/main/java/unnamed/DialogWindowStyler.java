package unnamed;

import android.view.Window;
import android.view.WindowManager;

/** Styles a sheet's window: it dims what is behind where the config says so. */
public final class DialogWindowStyler {
    public static void apply(Window window, ThemeSettings theme, UiConfig config) {
        if (config.dimBehind) window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        else window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
}
