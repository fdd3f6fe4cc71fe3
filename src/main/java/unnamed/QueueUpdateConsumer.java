package unnamed;

import java.util.function.Consumer;

/** Refreshes the media session's queue on each signal. */
public final class QueueUpdateConsumer implements Consumer<Object> {
    private final MediaSessionQueueSync sync;

    public QueueUpdateConsumer(MediaSessionQueueSync sync) {
        this.sync = sync;
    }

    @Override
    public void accept(Object signal) {
        sync.refreshMediaSession();
    }
}
