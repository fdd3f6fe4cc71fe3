package unnamed;

/** Makes a page's section binder. */
public final class SectionBinderFactory {
    public SectionBinder create(SectionConfig config, InteractionLogger interactionLogger) {
        return new SectionBinder(config, interactionLogger);
    }
}
