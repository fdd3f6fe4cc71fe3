/*
 * Sends the dialog's text under its comment id through the presenter, then dismisses the dialog.
 */
package unnamed;

import android.view.View;

/** Sends the comment and closes the box. */
public final class SendClickListener implements View.OnClickListener {
    private final CommentDialog dialog;

    public SendClickListener(CommentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // An empty comment leaves the dialog open and sends nothing.
        if (dialog.isEmptyComment()) return;
        dialog.commentDialogPresenter.send(dialog.commentId, dialog.getCommentText());
        dialog.dismiss();
    }
}
