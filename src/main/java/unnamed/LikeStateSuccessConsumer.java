package unnamed;

import java.util.function.Consumer;

/** Shows a new like state from the store: its icon, and its count from the one shown before. */
public final class LikeStateSuccessConsumer implements Consumer<Object> {
    private final LiveChatTickerLikeReplyPresenter presenter;
    private LikeStateEntity shown;

    public LikeStateSuccessConsumer(LiveChatTickerLikeReplyPresenter presenter) {
        this.presenter = presenter;
        this.shown = presenter.getLikeStateEntity();
    }

    @Override
    public void accept(Object entity) {
        LikeCountEntity count = presenter.getLikeCountEntity();
        presenter.updateLikeState((LikeStateEntity) entity, count, shown, count);
        shown = (LikeStateEntity) entity;
    }
}
