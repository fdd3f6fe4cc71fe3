package unnamed;

/** An entry of the play queue, with its id. */
public class QueueEntry {
    private final long id;

    public QueueEntry(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }
}
