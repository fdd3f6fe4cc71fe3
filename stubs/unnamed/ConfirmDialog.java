package unnamed;

import android.content.Context;

/** Stand-in for the support library's AlertDialog, under the name callers use; its controller sets its buttons. */
public class ConfirmDialog extends BaseDialog {
    /** The dialog's controller: the dialog itself here. */
    public final ConfirmDialog controller = this;

    public ConfirmDialog(Context context) {
        super(context);
    }
}
