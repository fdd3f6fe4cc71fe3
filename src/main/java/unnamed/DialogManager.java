/*
 * Shows a DialogBuilder's title, message and any set buttons as an AlertDialog over the activity,
 * returning it.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

/** Shows the message dialogs of a page. */
public final class DialogManager {
    private final Activity activity;

    public DialogManager(Activity activity) {
        this.activity = activity;
    }

    public AlertDialog show(DialogBuilder dialog) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(dialog.title).setMessage(dialog.message);
        // Both buttons report to the one clickListener, which can tell them apart by its which
        // argument.
        if (dialog.confirmButton != null) builder.setPositiveButton(dialog.confirmButton.text.text, dialog.clickListener);
        if (dialog.cancelButton != null) builder.setNegativeButton(dialog.cancelButton.text.text, dialog.clickListener);
        return builder.show();
    }
}
