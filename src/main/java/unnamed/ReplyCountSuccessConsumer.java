/*
 * Takes reply count entities from the store and writes their text into the presenter's reply count
 * view.
 */
package unnamed;

import java.util.function.Consumer;

/** Shows a new reply count from the store. */
public final class ReplyCountSuccessConsumer implements Consumer<Object> {
    private final LiveChatTickerLikeReplyPresenter presenter;

    public ReplyCountSuccessConsumer(LiveChatTickerLikeReplyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object entity) {
        // The entity must be a ReplyCountEntity. Any other type throws ClassCastException.
        presenter.replyCountText.setText(((ReplyCountEntity) entity).getReplyCount().text);
    }
}
