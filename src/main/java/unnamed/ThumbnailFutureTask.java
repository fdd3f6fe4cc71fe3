/*
 * Wraps one thumbnail load as a Callable, so that an executor can run it and yield the bitmap at
 * the size fixed at construction.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.concurrent.Callable;

/** Loads a thumbnail's bitmap at a size. */
public final class ThumbnailFutureTask implements Callable<Bitmap> {
    private final Context context;
    private final ImageRequestManager images;
    private final ThumbnailDetails thumbnail;
    private final int size;

    public ThumbnailFutureTask(Context context, ImageRequestManager images, ThumbnailDetails thumbnail, int size) {
        this.context = context;
        this.images = images;
        this.thumbnail = thumbnail;
        this.size = size;
    }

    @Override
    public Bitmap call() {
        // Hands the stored thumbnail and size to the image request manager and returns whatever
        // bitmap it gives back.
        return images.load(thumbnail, size);
    }
}
