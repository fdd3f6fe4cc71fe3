package unnamed;

import android.widget.ImageView;

/** Makes the binders of thumbnails to image views. */
public final class ImageBinderFactory {
    private ImageBinderFactory() {}

    public static ThumbnailBinder create(ImageLoader imageLoader, ImageView view) {
        return new ThumbnailBinder(imageLoader, view);
    }
}
