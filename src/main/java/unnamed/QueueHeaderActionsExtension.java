package unnamed;

/** The extension that holds the queue header's actions in a renderer container. */
public final class QueueHeaderActionsExtension {
    public static final ExtensionDescriptor QUEUE_HEADER_ACTIONS_RENDERER = new ExtensionDescriptor(null, 497120348, null);

    private QueueHeaderActionsExtension() {
    }
}
