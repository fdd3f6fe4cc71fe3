package unnamed;

import android.graphics.Bitmap;

/** Fetches a thumbnail's image at a size: the stand-in's images are their colour. */
public final class ImageRequestManager {
    public Bitmap load(ThumbnailDetails thumbnail, int size) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, size), Math.max(1, size), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(BaseWidgetProvider.withFullAlpha(thumbnail.color));
        return bitmap;
    }
}
