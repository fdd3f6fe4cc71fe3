package android.support.v4.media;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

/** Stand-in for the support library's MediaDescriptionCompat: a media item's title, subtitle and icon (the other parts it is made with are not kept). */
public final class MediaDescriptionCompat {
    public final CharSequence title;
    public final CharSequence subtitle;
    public final Bitmap iconBitmap;

    public MediaDescriptionCompat(String mediaId, CharSequence title, CharSequence subtitle, CharSequence description, Bitmap iconBitmap, Uri iconUri, Bundle extras, Uri mediaUri) {
        this.title = title;
        this.subtitle = subtitle;
        this.iconBitmap = iconBitmap;
    }
}
