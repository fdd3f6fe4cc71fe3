package unnamed;

import java.util.function.Consumer;

/** Logs a failure of the queue's signals. */
public final class QueueErrorConsumer implements Consumer<Throwable> {
    @Override
    public void accept(Throwable error) {
        android.util.Log.w("MediaSessionQueueSync", "Queue signal failed", error);
    }
}
