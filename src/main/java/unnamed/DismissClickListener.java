/*
 * On a tap, cancels the comment dialog through its cancelDialog method.
 */
package unnamed;

import android.view.View;

/** Closes the comment box. */
public final class DismissClickListener implements View.OnClickListener {
    private final CommentDialog dialog;

    public DismissClickListener(CommentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.cancelDialog();
    }
}
