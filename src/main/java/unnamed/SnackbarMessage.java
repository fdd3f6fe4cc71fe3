package unnamed;

import android.view.View;

/** A snackbar's message: its text, how long it shows (-2 until dismissed, -1 short), and its action. */
public final class SnackbarMessage {
    public final CharSequence text;
    public final int duration;
    public final CharSequence actionText;
    public final View.OnClickListener action;

    public SnackbarMessage(CharSequence text, int duration, CharSequence actionText, View.OnClickListener action) {
        this.text = text;
        this.duration = duration;
        this.actionText = actionText;
        this.action = action;
    }
}
