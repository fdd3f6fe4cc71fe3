package unnamed;

/** How a page's presenters load more: the router of the continuation commands and their logger. */
public final class PagingConfig {
    public final CommandRouter commandRouter;
    public final InteractionLogger interactionLogger;

    public PagingConfig(CommandRouter commandRouter, InteractionLogger interactionLogger) {
        this.commandRouter = commandRouter;
        this.interactionLogger = interactionLogger;
    }
}
