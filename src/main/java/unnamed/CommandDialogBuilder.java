package unnamed;

import android.content.DialogInterface;

/** A dialog as a command describes it: its message, its two buttons and who hears them. */
public final class CommandDialogBuilder {
    public String message;
    /** Replaces the message when set. */
    public FormattedString messageOverride;
    public TagCommand positiveButton;
    public TagCommand negativeButton;
    public DialogInterface.OnClickListener listener;

    public CommandDialogBuilder build() {
        return this;
    }
}
