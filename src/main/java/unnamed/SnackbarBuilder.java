package unnamed;

import android.view.View;

/** Builds a snackbar's message. */
public abstract class SnackbarBuilder {
    CharSequence text;
    int duration;
    private CharSequence actionText;
    private View.OnClickListener action;

    public final SnackbarBuilder setAction(CharSequence actionText, View.OnClickListener action) {
        this.actionText = actionText;
        this.action = action;
        return this;
    }

    public final SnackbarMessage build() {
        return new SnackbarMessage(text, actionText, action, duration);
    }
}
