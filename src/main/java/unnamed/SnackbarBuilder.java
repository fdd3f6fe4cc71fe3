package unnamed;

import android.view.View;

/** Builds a snackbar's message: its action's text and what a tap on the action does. */
public abstract class SnackbarBuilder {
    CharSequence actionText;
    View.OnClickListener action;

    public final void setAction(CharSequence text, View.OnClickListener listener) {
        this.actionText = text;
        this.action = listener;
    }

    public abstract SnackbarMessage build();
}
