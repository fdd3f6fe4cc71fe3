package unnamed;

import android.content.Context;

/** A row of the queue: the song it plays and the queue it is removed from. */
public final class RemoveFromQueueHost {
    public final Context context;
    public final QueueService queueService;
    public final String itemId;

    public RemoveFromQueueHost(Context context, QueueService queueService, String itemId) {
        this.context = context;
        this.queueService = queueService;
        this.itemId = itemId;
    }
}
