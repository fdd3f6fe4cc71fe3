package unnamed;

import android.text.Editable;

/** Enables send as soon as the box holds text (and disables it when it holds none). */
public final class CommentTextChangedWatcher extends EmptyTextWatcher {
    private final CommentDialog dialog;

    public CommentTextChangedWatcher(CommentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void afterTextChanged(Editable text) {
        dialog.updateSendButton(true);
    }
}
