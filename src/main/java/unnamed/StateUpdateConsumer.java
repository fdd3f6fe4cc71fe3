package unnamed;

import java.util.function.Consumer;

/** On each update of the ticker's state, shows the like count that the store holds. */
public final class StateUpdateConsumer implements Consumer<Object> {
    private final LiveChatTickerLikeReplyPresenter presenter;

    public StateUpdateConsumer(LiveChatTickerLikeReplyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object state) {
        LikeStateEntity likeState = presenter.getLikeStateEntity();
        LikeCountEntity likeCount = presenter.getLikeCountEntity();
        presenter.updateLikeState(likeState, likeCount, likeState, likeCount);
    }
}
