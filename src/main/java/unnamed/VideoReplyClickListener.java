package unnamed;

import android.view.View;

/** Starts a video reply: runs the box's show action. */
public final class VideoReplyClickListener implements View.OnClickListener {
    private final CommentDialog dialog;

    public VideoReplyClickListener(CommentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (dialog.showAction != null) dialog.showAction.run();
    }
}
