/*
 * Builds an AlertDialog from a CommandDialogBuilder and shows it, adding each button only when the
 * spec sets it.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

/** Shows the dialogs that commands describe. */
public final class DialogController {
    private final Context context;

    public DialogController(Context context) {
        this.context = context;
    }

    public AlertDialog show(CommandDialogBuilder spec) {
        // A non-null messageOverride wins over the plain message.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(spec.messageOverride != null ? SpannedTextUtil.toCharSequence(spec.messageOverride) : spec.message);
        // Both buttons share spec.listener, which tells them apart by which.
        if (spec.positiveButton != null) builder.setPositiveButton(SpannedTextUtil.toCharSequence(spec.positiveButton.title), spec.listener);
        if (spec.negativeButton != null) builder.setNegativeButton(SpannedTextUtil.toCharSequence(spec.negativeButton.title), spec.listener);
        return builder.show();
    }
}
