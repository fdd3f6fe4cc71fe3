package unnamed;

/** Builds the queue's default header ahead of its first bind. */
public final class QueueHeaderPreloader implements Runnable {
    private final QueueHeaderController controller;

    public QueueHeaderPreloader(QueueHeaderController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        if (controller.queueHeader == null) controller.queueHeader = QueueHeaders.createDefault(controller.context, controller.queueTitle, controller.defaultName, null);
    }
}
