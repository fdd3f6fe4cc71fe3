package unnamed;

/** Makes the header binding of a page. */
public final class HeaderBindingFactory {
    public HeaderBinding create(SectionSettings sectionSettings, InteractionLogger interactionLogger) {
        return new HeaderBinding(sectionSettings, interactionLogger);
    }
}
