/*
 * Edits a view's layout params in place through a consumer, but only when they are of the
 * requested class.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.function.Consumer;

/** Changes a view's layout params in place, when they are of the kind given. */
public final class LayoutUtil {
    private LayoutUtil() {
    }

    /**
     * Does nothing when the params are null or of another class. Otherwise the spec edits them and
     * they are set back, so the view lays out again.
     */
    public static <T extends ViewGroup.LayoutParams> void updateLayoutParams(View view, Consumer<? super T> spec, Class<T> kind) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!kind.isInstance(params)) return;
        spec.accept(kind.cast(params));
        view.setLayoutParams(params);
    }

    /**
     * The returned spec sets width and height, for example sizeSpec(MATCH_PARENT, 0).
     */
    public static Consumer<ViewGroup.LayoutParams> sizeSpec(int width, int height) {
        return params -> {
            params.width = width;
            params.height = height;
        };
    }
}
