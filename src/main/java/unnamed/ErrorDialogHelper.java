/*
 * Shows an offline alert with a single OK button and runs the given callback whenever the dialog
 * is dismissed.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

/** Shows the dialog that says the device is offline. */
public final class ErrorDialogHelper {
    public void showOfflineDialog(Activity activity, Runnable onDismiss) {
        // A missing or finishing activity shows nothing, so the callback then never runs.
        if (activity == null || activity.isFinishing()) return;
        new AlertDialog.Builder(activity)
                .setTitle(anddea.youtube.music.R.string.offline_dialog_title)
                .setMessage(anddea.youtube.music.R.string.offline_dialog_message)
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(dialog -> {
                    if (onDismiss != null) onDismiss.run();
                })
                .show();
    }
}
