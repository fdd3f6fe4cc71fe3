package unnamed;

/** Makes a page's paging config. */
public final class PagingFactory {
    public PagingConfig create(CommandRouter commandRouter, InteractionLogger interactionLogger) {
        return new PagingConfig(commandRouter, interactionLogger);
    }
}
