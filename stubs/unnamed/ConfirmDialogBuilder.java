/*
 * Unlike AlertDialog.Builder, this looks the negative button's text up only in create, and it
 * leaves the button out when the text id is zero.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/** Stand-in for the support library's AlertDialog.Builder, under the name callers use. */
public class ConfirmDialogBuilder {
    private final Context context;
    private View view;
    private int negativeText;
    private DialogInterface.OnClickListener negativeListener;
    private DialogInterface.OnCancelListener cancelListener;

    public ConfirmDialogBuilder(Context context) {
        this.context = context;
    }

    public ConfirmDialogBuilder setView(View view) {
        this.view = view;
        return this;
    }

    public ConfirmDialogBuilder setNegativeButton(int text, DialogInterface.OnClickListener listener) {
        negativeText = text;
        negativeListener = listener;
        return this;
    }

    public ConfirmDialogBuilder setOnCancelListener(DialogInterface.OnCancelListener listener) {
        cancelListener = listener;
        return this;
    }

    public ConfirmDialog create() {
        ConfirmDialog dialog = new ConfirmDialog(context);
        if (view != null) dialog.setView(view);
        if (negativeText != 0) dialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getText(negativeText), negativeListener);
        dialog.setOnCancelListener(cancelListener);
        return dialog;
    }
}
