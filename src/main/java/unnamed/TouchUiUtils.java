package unnamed;

import android.view.View;

/** Moves a row while it is dragged, and puts it back. */
public final class TouchUiUtils {
    private TouchUiUtils() {
    }

    public static void clearView(View view) {
        view.setTranslationX(0);
        view.setTranslationY(0);
        view.setElevation(0);
    }

    public static void onDraw(View list, View view, float dx, float dy, boolean active) {
        view.setTranslationX(dx);
        view.setTranslationY(dy);
        view.setElevation(active ? 8 : 0);
    }
}
