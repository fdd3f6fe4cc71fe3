/*
 * Picks the offline message for network failures and a generic music error text for any other
 * error, read from the context's resources.
 */
package unnamed;

import android.content.Context;

/** The message a page shows for its load's error. */
public final class ErrorMessageHelper {
    private final Context context;

    public ErrorMessageHelper(Context context) {
        this.context = context;
    }

    public CharSequence getMessage(Throwable error) {
        return context.getText(error instanceof NetworkException ? anddea.youtube.music.R.string.offline_dialog_message : anddea.youtube.music.R.string.music_error_generic);
    }
}
