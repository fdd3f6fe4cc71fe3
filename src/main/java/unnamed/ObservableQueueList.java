package unnamed;

import java.util.ArrayList;

/** The play queue's entries. */
public final class ObservableQueueList extends ArrayList<QueueEntry> {
}
