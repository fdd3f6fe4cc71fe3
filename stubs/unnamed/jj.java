package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/** Stand-in for the support library's AlertDialog.Builder, under its short name, on the framework's. */
public class jj extends AlertDialog.Builder {
    public jj(Context context) {
        super(context);
    }

    public final jj i(int titleId) {
        setTitle(titleId);
        return this;
    }

    public final jj d(int messageId) {
        setMessage(messageId);
        return this;
    }

    public final jj g(DialogInterface.OnCancelListener listener) {
        setOnCancelListener(listener);
        return this;
    }

    public final jj a(boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }

    /** Shows the dialog. */
    public final AlertDialog j() {
        return show();
    }
}
