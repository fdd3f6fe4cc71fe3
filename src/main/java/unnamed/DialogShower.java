/*
 * Shows a DialogOptions as an AlertDialog over the activity, with its formatted texts turned into
 * spanned text.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

/** Shows a dialog of the options given over the activity. */
public final class DialogShower {
    private final Activity activity;

    public DialogShower(Activity activity) {
        this.activity = activity;
    }

    public void show(DialogOptions options) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(options.title).setMessage(SpannedTextUtil.toSpanned(options.message));
        // Confirm runs the callback only if one is set; otherwise the tap only closes the dialog.
        if (options.confirmButton != null) builder.setPositiveButton(SpannedTextUtil.toSpanned(options.confirmButton.text), (dialog, which) -> {
            if (options.callback != null) options.callback.onConfirm();
        });
        // A null listener: cancel only closes the dialog.
        if (options.cancelButton != null) builder.setNegativeButton(SpannedTextUtil.toSpanned(options.cancelButton.text), null);
        builder.show();
    }
}
