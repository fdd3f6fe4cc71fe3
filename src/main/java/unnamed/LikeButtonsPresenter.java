package unnamed;

import anddea.youtube.music.R;

import android.content.Context;
import android.view.View;

/**
 * Shows an item's like and dislike buttons. A tap changes the like status, sends it to the server
 * through the like sender and posts it on the event bus.
 */
public final class LikeButtonsPresenter implements BindableItem {
    /** Sends a like status to the server. */
    public interface LikeSender {
        void setLikeStatus(String videoId, LikeStatus status);
    }

    private final View panel;
    private final LikeDislikeButton likeButton;
    private final LikeDislikeButton dislikeButton;
    private final LikeSender likeSender;
    private final EventBus eventBus;
    private LikeButtonRenderer renderer;

    public LikeButtonsPresenter(Context context, DeviceCapabilities deviceCapabilities, LikeSender likeSender, EventBus eventBus) {
        this.panel = View.inflate(context, R.layout.like_buttons, null);
        this.likeButton = new LikeDislikeButton(panel, false, deviceCapabilities);
        this.dislikeButton = new LikeDislikeButton(panel, true, deviceCapabilities);
        this.likeSender = likeSender;
        this.eventBus = eventBus;
        panel.findViewById(R.id.like_button).setOnClickListener(view -> toggle(LikeStatus.LIKE));
        panel.findViewById(R.id.dislike_button).setOnClickListener(view -> toggle(LikeStatus.DISLIKE));
    }

    @Override
    public View getView() {
        return panel;
    }

    @Override
    public void bind(InteractionContext interactionContext, Object model) {
        renderer = (LikeButtonRenderer) model;
        likeButton.setVisibility(View.VISIBLE);
        dislikeButton.setVisibility(View.VISIBLE);
        likeButton.updateStateWithLabel(renderer.likeStatus, false);
        dislikeButton.updateStateWithLabel(renderer.likeStatus, false);
    }

    @Override
    public void unbind(ItemUnbindEvent itemUnbindEvent) {
        renderer = null;
    }

    /** A tap on the button of the status sets it, or takes it back when it is already set. */
    private void toggle(LikeStatus tapped) {
        if (renderer == null) {
            return;
        }
        LikeStatus status = renderer.likeStatus == tapped ? LikeStatus.INDIFFERENT : tapped;
        renderer.likeStatus = status;
        likeButton.updateStateWithLabel(status, true);
        dislikeButton.updateStateWithLabel(status, true);
        likeSender.setLikeStatus(renderer.videoId, status);
        eventBus.post(new LikeVideoActionEvent(renderer.videoId, status));
    }
}
