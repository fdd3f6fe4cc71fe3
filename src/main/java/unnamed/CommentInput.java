package unnamed;

import android.content.DialogInterface;
import android.text.Spanned;

/** What the comment box offers to its text watchers and emoji picker. */
public interface CommentInput {
    void setOnCancelListener(DialogInterface.OnCancelListener listener);

    void dismiss();

    void showEmojiToggle();

    Spanned getCommentText();

    void refreshEmojiPicker();

    void notifyTextWatcher();

    boolean isSubmitDisabled();

    boolean isEmptyComment();

    void cancelDialog();
}
