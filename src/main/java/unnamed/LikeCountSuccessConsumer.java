package unnamed;

import java.util.function.Consumer;

/** Shows a new like count from the store, counting up from the one shown before. */
public final class LikeCountSuccessConsumer implements Consumer<Object> {
    private final LiveChatTickerLikeReplyPresenter presenter;
    private LikeCountEntity shown;

    public LikeCountSuccessConsumer(LiveChatTickerLikeReplyPresenter presenter) {
        this.presenter = presenter;
        this.shown = presenter.getLikeCountEntity();
    }

    @Override
    public void accept(Object entity) {
        LikeStateEntity state = presenter.getLikeStateEntity();
        presenter.updateLikeState(state, (LikeCountEntity) entity, state, shown);
        shown = (LikeCountEntity) entity;
    }
}
