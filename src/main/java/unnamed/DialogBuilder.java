package unnamed;

import android.content.DialogInterface;

/** A message dialog: its title, message, confirm and cancel buttons, and what a tap on them does; and a dialog's options. */
public final class DialogBuilder {
    public String title;
    public String message;
    public ButtonRenderer confirmButton;
    public ButtonRenderer cancelButton;
    public DialogInterface.OnClickListener clickListener;

    private DialogBuilder() {
    }

    /** A message dialog to fill. */
    static DialogBuilder create() {
        return new DialogBuilder();
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DialogBuilder build() {
        return this;
    }

    public static DialogOptions newOptions() {
        return new DialogOptions();
    }
}
