package unnamed;

/** Handles the links of the queue header's subtitle. */
public final class SubtitleLinkHandler {
    public final QueueHeaderController controller;

    public SubtitleLinkHandler(QueueHeaderController controller) {
        this.controller = controller;
    }
}
