/*
 * Reacts to a newly created channel by closing the comment panel if one is open, then showing a
 * channel-created message through the error presenter. The constructor rejects null arguments. The
 * panel controller, panel manager and presenter are taken from their providers only when the event
 * arrives. The other channel callbacks do nothing.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;

public final class ChannelCreatedHandler implements ChannelEvents {

    private final Provider toastProvider;
    private final Provider commentPanelManagerProvider;
    private final Provider panelControllerProvider;
    private final Context context;

    public ChannelCreatedHandler(Context context, Provider panelControllerProvider, Provider commentPanelManagerProvider, Provider toastProvider) {
        if (context == null) throw new NullPointerException();
        if (panelControllerProvider == null) throw new NullPointerException();
        if (commentPanelManagerProvider == null) throw new NullPointerException();
        if (toastProvider == null) throw new NullPointerException();
        this.context = context;
        this.panelControllerProvider = panelControllerProvider;
        this.commentPanelManagerProvider = commentPanelManagerProvider;
        this.toastProvider = toastProvider;
    }

    @Override
    public final void onChannelCreated(int visibility) {
        // The panel controller is closed only when the comment panel manager finds a panel with
        // this tag.
        if (((CommentPanelManager) commentPanelManagerProvider.get()).findPanel("music-comment-panel") != null) {
            ((PanelController) panelControllerProvider.get()).close();
        }

        ErrorPresenter errorPresenter = (ErrorPresenter) toastProvider.get();
        ErrorMessageBuilder builder = new ErrorMessageBuilder();
        // The message is built as dismissible and persistent, and its text comes from the
        // channel_created string.
        builder.setDuration(-1);
        builder.setDismissible();
        builder.setPersistent();
        builder.setMessage(context.getString(R.string.channel_created));
        errorPresenter.show(builder.build());
    }

    @Override
    public final void onOpen() {
    }

    @Override
    public final void onClose() {
    }

    @Override
    public final void onUpdate() {
    }

    @Override
    public final void onRemove() {
    }
}
