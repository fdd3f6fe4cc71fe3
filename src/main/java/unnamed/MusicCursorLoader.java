/*
 * Queries a content URI for music rows only, where is_music is nonzero, sorted by title_key, and
 * returns the raw cursor from loadInBackground. The one-argument constructor targets external
 * audio media with the id, title, artist and duration columns.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

/** Loads the songs of the device's media store (or of a collection of it), by title. */
public final class MusicCursorLoader extends CursorLoaderBase {
    private static final String[] DEFAULT_PROJECTION = {"_id", "title", "artist", "duration"};
    private final Context context;
    private final Uri uri;
    private final String[] projection;

    public MusicCursorLoader(Context context) {
        this(context, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, DEFAULT_PROJECTION);
    }

    public MusicCursorLoader(Context context, Uri uri, String[] projection) {
        this.context = context;
        this.uri = uri;
        this.projection = projection;
    }

    @Override
    public Object loadInBackground() {
        // No selection arguments are passed because the filter has no placeholders.
        return context.getContentResolver().query(uri, projection, "is_music != 0", null, "title_key");
    }
}
