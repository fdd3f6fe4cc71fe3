package unnamed;

import android.app.AlertDialog;
import android.content.Context;

/** Stand-in for the support library's AppCompatDialog, under the name callers use, on the framework's AlertDialog. */
public class BaseDialog extends AlertDialog {
    protected BaseDialog(Context context) {
        super(context);
    }
}
