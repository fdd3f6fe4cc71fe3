package unnamed;

/** Supplies the queue header controller's cached header. */
public final class QueueHeaderSupplier {
    public final QueueHeaderController controller;

    public QueueHeaderSupplier(QueueHeaderController controller) {
        this.controller = controller;
    }
}
