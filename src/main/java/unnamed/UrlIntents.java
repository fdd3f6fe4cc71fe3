package unnamed;

import android.content.Intent;
import android.net.Uri;

/** The intent that opens a URL outside the app. */
public final class UrlIntents {
    private UrlIntents() {}

    public static Intent intentForUri(Uri uri) {
        return new Intent(Intent.ACTION_VIEW, uri).addCategory(Intent.CATEGORY_BROWSABLE);
    }
}
