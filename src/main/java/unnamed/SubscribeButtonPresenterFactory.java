/*
 * Holds six providers for a header's subscribe button: activity, command handler, subscribe state
 * store, accounts, response handler and navigation config. Nothing in this class reads a provider
 * or makes a presenter; it only keeps them for its users.
 */
package unnamed;

/** What the subscribe buttons of headers are made with. */
public final class SubscribeButtonPresenterFactory {
    public final ValueProvider activityProvider;
    public final ValueProvider commandHandlerProvider;
    public final ValueProvider stateStoreProvider;
    public final ValueProvider accountsProvider;
    public final ValueProvider responseHandlerProvider;
    public final ValueProvider navigationConfigProvider;

    /**
     * Each provider is stored as given, with no null check.
     */
    public SubscribeButtonPresenterFactory(ValueProvider activityProvider, ValueProvider commandHandlerProvider, ValueProvider stateStoreProvider, ValueProvider accountsProvider, ValueProvider responseHandlerProvider, ValueProvider navigationConfigProvider) {
        this.activityProvider = activityProvider;
        this.commandHandlerProvider = commandHandlerProvider;
        this.stateStoreProvider = stateStoreProvider;
        this.accountsProvider = accountsProvider;
        this.responseHandlerProvider = responseHandlerProvider;
        this.navigationConfigProvider = navigationConfigProvider;
    }
}
