package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** Changes a view's layout params in place. */
public final class LayoutParamsUtil {
    private LayoutParamsUtil() {}

    /** A modifier that sets the params' width and height. */
    public static LayoutParamsModifier size(int width, int height) {
        return params -> {
            params.width = width;
            params.height = height;
        };
    }

    /** Gives the view the supplier's params (or its own, when they are of the type), changed by the modifier. */
    public static void apply(View view, MarginLayoutParamsSupplier supplier, LayoutParamsModifier modifier, Class type) {
        ViewGroup.LayoutParams params = type.isInstance(view.getLayoutParams()) ? view.getLayoutParams() : supplier.params;
        modifier.modify(params);
        view.setLayoutParams(params);
    }

    /** Changes the view's params by the modifier, where they are of the type. */
    public static void apply(View view, LayoutParamsModifier modifier, Class type) {
        if (!type.isInstance(view.getLayoutParams())) return;
        modifier.modify(view.getLayoutParams());
        view.setLayoutParams(view.getLayoutParams());
    }

    /** Applies the height updater to the view's params when they are of the type. */
    public static void update(View view, HeightUpdater updater, Class type) {
        apply(view, updater::update, type);
    }
}
