package unnamed;

import android.view.View;

/** A snackbar's text, its action's label and listener, and how long it shows (-2: until acted on). */
public final class SnackbarMessage {
    public final CharSequence text;
    public final CharSequence actionText;
    public final View.OnClickListener action;
    public final int duration;

    public SnackbarMessage(CharSequence text, CharSequence actionText, View.OnClickListener action, int duration) {
        this.text = text;
        this.actionText = actionText;
        this.action = action;
        this.duration = duration;
    }
}
