package unnamed;

/** Binds the queue header's chip cloud with its controller. */
public final class ChipCloudBinder {
    public final QueueHeaderController controller;
    public final ChipCloudController chipCloudController;

    public ChipCloudBinder(QueueHeaderController controller, ChipCloudController chipCloudController) {
        this.controller = controller;
        this.chipCloudController = chipCloudController;
    }
}
