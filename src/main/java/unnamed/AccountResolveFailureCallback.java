/*
 * Runs when resolving the account to confirm fails: it logs the error and reports code 2 to the
 * container's listener.
 */
package unnamed;

/** Without the account, the question ends unanswered. */
public final class AccountResolveFailureCallback implements ErrorCallback {
    private final ReauthContainer container;

    public AccountResolveFailureCallback(ReauthContainer container) {
        this.container = container;
    }

    @Override
    public void accept(Object error) {
        SheetLogger.logError("Failed to resolve the account to confirm", (Throwable) error);
        container.listener.onResult(2);
    }
}
