package unnamed;

import android.view.View;

/** Writes the time played of the song into the comment, as m:ss. */
public final class TimestampClickListener implements View.OnClickListener {
    private final CommentDialog dialog;

    public TimestampClickListener(CommentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        long seconds = ((ElementWrapper) dialog.commentRepository).position();
        dialog.commentEditText.getText().insert(dialog.commentEditText.getSelectionStart(),
                String.format(java.util.Locale.ROOT, "%d:%02d ", seconds / 60, seconds % 60));
    }
}
