/*
 * Builds the comments panel of the song playing and opens it in the sheet through
 * CommentPanelManager. open asks the server for the panel with the stored sort token, rebuilds the
 * header, then adds the add-comment box and one row per comment, with its replies indented
 * beneath. Tapping the box or a comment starts the comment dialog, which needs the account to have
 * a channel; otherwise the user is offered to create one. peer must be set before open, since
 * header() reads it, and channelEvents before a channel is created.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import anddea.youtube.music.R;

/**
 * The comments panel of the song playing, which the now-playing page's sheet offers: the title with
 * the count, the server's comments, and the box that starts a comment. Commenting needs a channel:
 * an account without one is asked to create it first.
 */
public final class CommentsPanel {
    /**
     * Id the panel is opened under in the manager, also sent along with the server request.
     */
    public static final String ID = "music-comment-panel";
    /** The sheet's button that opens the panel. */
    public final TextView button;
    private final Context context;
    private final CommentsServer server;
    private final DeviceAccounts accounts;
    private final PlaybackService playback;
    private final CommentPanelManager panels;
    public ChannelEvents channelEvents;
    public MusicActivityPeer peer;
    /** The server's token of the order the comments are shown in, as last chosen in the header's sort menu; null for the server's first. */
    private String sort;
    /**
     * The header of the panel last opened, kept so the next open can destroy it.
     */
    private EngagementPanelTitleHeader header;

    public CommentsPanel(Context context, CommentsServer server, DeviceAccounts accounts, PlaybackService playback, CommentPanelManager panels) {
        this.context = context;
        this.server = server;
        this.accounts = accounts;
        this.playback = playback;
        this.panels = panels;
        button = new TextView(context);
        button.setText(R.string.comments_title);
        // The button opens the panel of whatever song plays at the moment of the click.
        button.setOnClickListener(view -> open());
    }

    public void open() {
        String songId = playback.getCurrentVideoId();
        // With no song playing, nothing opens.
        if (songId == null) return;
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        CommentsServer.Panel answer = server.panel(songId, sort, ID);
        java.util.List<CommentsServer.Comment> comments = answer.comments;
        // The old header is destroyed before it is replaced, since open runs again on each sort
        // change and after each sent comment.
        if (header != null) header.onDestroy();
        header = header();
        header.bindHeader(answer.header);
        panel.addView(header.getView());
        TextView box = new TextView(context);
        box.setText(R.string.add_comment);
        // A null replyTo starts a new top-level comment.
        box.setOnClickListener(view -> startComment(null));
        panel.addView(box);
        for (CommentsServer.Comment comment : comments) {
            TextView row = new TextView(context);
            row.setText(comment.author + "\n" + comment.text);
            // Only top-level rows start a reply; reply rows get no click listener.
            row.setOnClickListener(view -> startComment(comment));
            row.setContentDescription(context.getString(R.string.reply_to, comment.author));
            panel.addView(row);
            for (CommentsServer.Comment reply : comment.replies) {
                TextView replyRow = new TextView(context);
                replyRow.setText(reply.author + "\n" + reply.text);
                // The 48-pixel left padding indents replies under their comment.
                replyRow.setPadding(48, 0, 0, 0);
                panel.addView(replyRow);
            }
        }
        // panels.open first closes any panel already open and hides the sheet's other children,
        // then adds this panel at index 0.
        panels.open(ID, panel);
        // The header is resumed only after its view has been attached to the sheet.
        header.onResume();
    }

    /** The panel's header: back closes the panel, a choice in its sort menu asks the server for the comments in that order. */
    private EngagementPanelTitleHeader header() {
        RendererRegistry registry = new RendererRegistry();
        EngagementPanelTitleHeader header = new EngagementPanelTitleHeader(context, new ResourceProvider(context.getResources()), () -> new ElementBinder(context),
                () -> registry, new ThumbnailSource(), peer.commandRouter, new MenuBinder(peer.commandRouter, peer.experimentConfig, peer.typographyStyler),
                peer.iconProvider, peer.iconProvider.resolver, peer.imageLoader, new TrackingBinder(), peer.interactionLogger, new OverlayBinder(),
                new IconBadgeControllerFactory(peer.iconProvider), peer.eventBus, new ViewTargetRegistry(), panels, new VisibilityObserver(),
                new ControlBinder(context), peer.featureFlags, peer.deviceCapabilities, () -> peer.experimentConfig, peer.typographyStyler, new TrackingFlags());
        // Back closes every open panel and shows the sheet's tab again.
        header.setListener(panels::close);
        // A sort choice stores the option's value as the token and reopens, refetching the
        // comments and rebuilding the whole panel and header.
        header.setHeaderCallback(option -> {
            sort = (String) ((SortFilterOption) option).value;
            open();
        });
        return header;
    }

    /** Opens the comment box (a reply's when replyTo is set); the timestamp and dismiss buttons as the settings allow. */
    private void startComment(CommentsServer.Comment replyTo) {
        String account = accounts.current().id;
        // With a channel the dialog opens and the method returns; without one the create-channel
        // prompt below shows instead.
        if (server.channels.contains(account)) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            CommentFlags flags = new CommentFlags();
            // Both buttons stay off unless their preference is set; compactProfilePhoto keeps its
            // default of false.
            flags.timestampButtonEnabled = prefs.getBoolean("comment_timestamp_button", false);
            flags.dismissButtonEnabled = prefs.getBoolean("comment_dismiss_button", false);
            AccountSettings settings = new AccountSettings(peer.clientConfig);
            settings.commentData = new CommentData();
            settings.commentData.flags = flags;
            Bundle args = new Bundle();
            args.putByteArray("profile_photo", ProtoBundles.toBytes(new ProfilePhotoRenderer()));
            args.putByteArray("hint", ProtoBundles.toBytes(SpannedTextUtil.fromString(context.getString(replyTo == null ? R.string.comment_hint : R.string.reply_hint))));
            // A new comment passes a comment_dialog_renderer and a reply a reply_dialog_renderer,
            // each with video replies enabled.
            if (replyTo == null) {
                CommentDialogRenderer renderer = new CommentDialogRenderer();
                renderer.presentFields = 2048;
                renderer.videoReplyEnabled = true;
                args.putByteArray("comment_dialog_renderer", ProtoBundles.toBytes(renderer));
            } else {
                ReplyDialogRenderer renderer = new ReplyDialogRenderer();
                renderer.presentFields = 262144;
                renderer.videoReplyEnabled = true;
                args.putByteArray("reply_dialog_renderer", ProtoBundles.toBytes(renderer));
            }
            ButtonRenderer emojiButton = new ButtonRenderer(null, null);
            emojiButton.presenceBits = 4;
            emojiButton.icon = new Icon();
            emojiButton.icon.iconType = IconType.HAPPY.ordinal();
            emojiButton.accessibility = new TextContainer();
            emojiButton.accessibility.accessibility = new TextRun();
            emojiButton.accessibility.accessibility.text = context.getString(R.string.emoji);
            args.putByteArray("emoji_picker_button", ProtoBundles.toBytes(emojiButton));
            EmojiPickerRenderer emoji = new EmojiPickerRenderer();
            // One category of four fixed emoji, shown by the picker in this order.
            emoji.categories.add(new java.util.ArrayList<>(List.of("\uD83C\uDFBA", "\uD83C\uDFB7", "\uD83D\uDD25", "\uD83D\uDC4F")));
            args.putByteArray("emoji_picker_renderer", ProtoBundles.toBytes(emoji));
            CommentDialog dialog = new CommentDialog();
            dialog.setArguments(args);
            dialog.context = context;
            dialog.commentSource = settings;
            dialog.emojiPickerFactory = new EmojiPickerFactory();
            dialog.emojiEnabledChecker = new EmojiEnabledChecker();
            // The repository gets the reply target, null for a new comment.
            dialog.commentRepository = new ElementWrapper(playback, replyTo);
            // The presenter posts under the current account's name for the song playing now, then
            // calls open, which refetches and redraws the panel.
            dialog.commentDialogPresenter = new CommentDialogPresenter(server, playback.getCurrentVideoId(), accounts.current().name, this::open);
            dialog.viewBinder = new ViewBinder();
            dialog.iconResolver = peer.iconProvider;
            dialog.imageLoader = peer.imageLoader;
            dialog.loggingScreen = peer.interactionLogger;
            dialog.accountProvider = peer.commandRouter;
            // The cast means the panel must be built with an Activity as its context.
            dialog.show(((android.app.Activity) context).getFragmentManager(), "comment");
            return;
        }
        new AlertDialog.Builder(context).setMessage(R.string.create_channel_prompt)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(R.string.create_channel, (dialog, which) -> {
                    // Confirming creates the channel on the server for this account and notifies
                    // channelEvents, so the next tap opens the comment dialog.
                    server.createChannel(account);
                    channelEvents.onChannelCreated(0);
                }).show();
    }
}
