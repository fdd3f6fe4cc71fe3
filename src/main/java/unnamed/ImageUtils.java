package unnamed;

import anddea.youtube.music.R;

import android.content.Context;

/** Thumbnails of the app's own drawables. */
public final class ImageUtils {
    private ImageUtils() {}

    /** The drawable as a thumbnail, by its resource address; null for no drawable. */
    public static ProfilePhotoRenderer resolveThumbnail(Context context, int drawableResId) {
        if (drawableResId == 0) return null;
        ProfilePhotoRenderer thumbnail = new ProfilePhotoRenderer();
        thumbnail.thumbnails.add(new ThumbnailDetails("android.resource://" + context.getPackageName() + "/" + drawableResId,
                context.getColor(R.color.auto_playlist_thumbnail)));
        return thumbnail;
    }
}
