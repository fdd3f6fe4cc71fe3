package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** Changes a view's layout params in place. */
public final class LayoutParamsUtil {
    private LayoutParamsUtil() {}

    /** Applies the height updater to the view's params when they are of the type. */
    public static void update(View view, HeightUpdater updater, Class type) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (type.isInstance(params)) {
            updater.update(params);
            view.setLayoutParams(params);
        }
    }
}
