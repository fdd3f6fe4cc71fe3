package unnamed;

import android.util.Log;

import java.util.function.Consumer;

/** Logs a failed update of the ticker's count; the count shown stays. */
public class LikeCountErrorConsumer implements Consumer<Throwable> {
    @Override
    public void accept(Throwable error) {
        Log.e("LiveChatTicker", "The store's update failed.", error);
    }
}
