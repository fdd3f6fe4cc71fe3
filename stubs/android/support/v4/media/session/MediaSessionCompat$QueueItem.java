package android.support.v4.media.session;

import android.support.v4.media.MediaDescriptionCompat;

/** Stand-in for the support library's MediaSessionCompat.QueueItem, under the name its callers use: a queue item's description (a) and id (b). */
public final class MediaSessionCompat$QueueItem {
    public final MediaDescriptionCompat a;
    public final long b;

    public MediaSessionCompat$QueueItem(Object queueItem, MediaDescriptionCompat description, long id) {
        this.a = description;
        this.b = id;
    }
}
