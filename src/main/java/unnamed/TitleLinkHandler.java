package unnamed;

/** Handles the links of the queue header's title. */
public final class TitleLinkHandler {
    public final QueueHeaderController controller;

    public TitleLinkHandler(QueueHeaderController controller) {
        this.controller = controller;
    }
}
