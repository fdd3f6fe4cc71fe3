package unnamed;

/** How an element tree renders: the logger of its visual elements. */
public final class ElementRenderOptions {
    public InteractionLogger interactionLogger;

    public void setInteractionLogger(InteractionLogger interactionLogger) {
        this.interactionLogger = interactionLogger;
    }
}
