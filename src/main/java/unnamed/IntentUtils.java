package unnamed;

import android.content.Intent;
import android.net.Uri;

/** Intents of common actions. */
public final class IntentUtils {
    private IntentUtils() {}

    /** An intent that views the Uri. */
    public static Intent viewUri(Uri uri) {
        return new Intent(Intent.ACTION_VIEW, uri);
    }
}
