package unnamed;

/** What a page's header is bound with: its section settings and the page's logger. */
public class HeaderBinding {
    public final SectionSettings sectionSettings;
    public final InteractionLogger interactionLogger;

    public HeaderBinding(SectionSettings sectionSettings, InteractionLogger interactionLogger) {
        this.sectionSettings = sectionSettings;
        this.interactionLogger = interactionLogger;
    }
}
