package unnamed;

import android.widget.ImageView;

/** Small helpers for image views. */
public final class ImageViewUtil {
    private ImageViewUtil() {
    }

    /** alpha: 0 (clear) to 255 (opaque). */
    public static void setImageAlpha(ImageView view, int alpha) {
        view.setImageAlpha(alpha);
    }
}
