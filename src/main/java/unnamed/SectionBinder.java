package unnamed;

/** Binds a page's sections with its config and logger. */
public final class SectionBinder {
    public final SectionConfig config;
    public final InteractionLogger interactionLogger;

    public SectionBinder(SectionConfig config, InteractionLogger interactionLogger) {
        this.config = config;
        this.interactionLogger = interactionLogger;
    }
}
