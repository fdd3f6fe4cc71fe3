package unnamed;

import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

/** Stand-in for the support library's WindowInsetsControllerCompat, under its short name. */
public final class bjg {
    private final View view;

    public bjg(Window window, View view) {
        this.view = view;
    }

    /** Shows the keyboard for the view. */
    public void e() {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService("input_method");
        if (manager != null) manager.showSoftInput(view, 0);
    }
}
