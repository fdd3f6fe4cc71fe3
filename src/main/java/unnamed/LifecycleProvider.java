package unnamed;

/** The lifecycle of the page that shows the chat, with the logger of its interactions. */
public final class LifecycleProvider {
    private final InteractionLogger interactionLogger;

    public LifecycleProvider(InteractionLogger interactionLogger) {
        this.interactionLogger = interactionLogger;
    }

    public InteractionLogger getInteractionLogger() {
        return interactionLogger;
    }
}
