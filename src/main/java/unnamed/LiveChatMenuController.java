package unnamed;

/** Runs what a chat item's menu items carry, and logs the menu's interactions. */
public final class LiveChatMenuController {
    public final AccountProvider commandRouter;
    public final InteractionLogger interactionLogger;

    public LiveChatMenuController(AccountProvider commandRouter, InteractionLogger interactionLogger) {
        this.commandRouter = commandRouter;
        this.interactionLogger = interactionLogger;
    }
}
