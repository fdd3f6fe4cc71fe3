package unnamed;

import android.widget.ImageView;

/** Makes the binder that shows thumbnails in an image view. */
public final class ImageBinderFactory {
    public static ThumbnailBinder create(ImageLoader imageLoader, ImageView imageView) {
        return new ThumbnailBinder(imageLoader, imageView);
    }
}
