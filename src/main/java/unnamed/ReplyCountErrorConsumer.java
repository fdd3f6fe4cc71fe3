package unnamed;

import android.util.Log;

import java.util.function.Consumer;

/** Logs a failed update of the reply count; the count shown stays. */
public final class ReplyCountErrorConsumer implements Consumer<Throwable> {
    public ReplyCountErrorConsumer(LiveChatTickerLikeReplyPresenter presenter) {
    }

    @Override
    public void accept(Throwable error) {
        Log.e("LiveChatTicker", "The reply count's update failed.", error);
    }
}
