package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import anddea.youtube.music.R;

/**
 * The comments panel of the song playing, which the now-playing page's sheet offers: the title with
 * the count, the server's comments, and the box that starts a comment. Commenting needs a channel:
 * an account without one is asked to create it first.
 */
public final class CommentsPanel {
    public static final String ID = "music-comment-panel";
    /** The sheet's button that opens the panel. */
    public final TextView button;
    private final Context context;
    private final CommentsServer server;
    private final DeviceAccounts accounts;
    private final PlaybackService playback;
    private final CommentPanelManager panels;
    public ChannelEvents channelEvents;

    public CommentsPanel(Context context, CommentsServer server, DeviceAccounts accounts, PlaybackService playback, CommentPanelManager panels) {
        this.context = context;
        this.server = server;
        this.accounts = accounts;
        this.playback = playback;
        this.panels = panels;
        button = new TextView(context);
        button.setText(R.string.comments_title);
        button.setOnClickListener(view -> open());
    }

    public void open() {
        String songId = playback.getCurrentVideoId();
        if (songId == null) return;
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setText(R.string.comments_title);
        panel.addView(title);
        java.util.List<CommentsServer.Comment> comments = server.comments(songId);
        TextView count = new TextView(context);
        count.setText(context.getResources().getQuantityString(R.plurals.comment_count, comments.size(), comments.size()));
        panel.addView(count);
        TextView box = new TextView(context);
        box.setText(R.string.add_comment);
        box.setOnClickListener(view -> startComment());
        panel.addView(box);
        for (CommentsServer.Comment comment : comments) {
            TextView row = new TextView(context);
            row.setText(comment.author + "\n" + comment.text);
            panel.addView(row);
        }
        panels.open(ID, panel);
    }

    private void startComment() {
        String account = accounts.current().id;
        if (server.channels.contains(account)) return;
        new AlertDialog.Builder(context).setMessage(R.string.create_channel_prompt)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(R.string.create_channel, (dialog, which) -> {
                    server.createChannel(account);
                    channelEvents.onChannelCreated(0);
                }).show();
    }
}
