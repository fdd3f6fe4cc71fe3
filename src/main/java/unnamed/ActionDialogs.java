/*
 * Builds and shows an AlertDialog from a server dialog message, using its title and up to two
 * action labels as buttons.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import java.util.List;

/** Shows a dialog the server sends: its title, and a button for each of its action labels. */
public final class ActionDialogs {
    private ActionDialogs() {}

    public static AlertDialog showDialog(Context context, FlagDialog dialog, AccountProvider navigator, java.util.Map args, DialogFactory dialogs) {
        AlertDialog.Builder builder = dialogs.newBuilder(context);
        if ((dialog.bits & 1) != 0) builder.setTitle(SpannedTextUtil.toCharSequence(dialog.title));
        // Bit 4 gates the labels. The first label becomes the positive button and the second the
        // negative one, both with a null listener, so a tap only closes the dialog. Any further
        // labels are not shown.
        if ((dialog.bits & 4) != 0) {
            List labels = dialog.actions.runs;
            // Each label must already be a CharSequence, or the cast throws ClassCastException.
            if (labels.size() > 0) builder.setPositiveButton((CharSequence) labels.get(0), null);
            if (labels.size() > 1) builder.setNegativeButton((CharSequence) labels.get(1), null);
        }
        AlertDialog shown = builder.create();
        shown.show();
        return shown;
    }
}
