package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;

/** Once shown, the dialog's button keeps its words as written. */
final class PermissionShowListener implements DialogInterface.OnShowListener {
    private final AlertDialog dialog;

    PermissionShowListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface shown) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setAllCaps(false);
    }
}
