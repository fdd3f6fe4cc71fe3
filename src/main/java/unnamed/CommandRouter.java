package unnamed;

/** Runs the commands a response carries, then hands the response to the callback. */
public final class CommandRouter {
    private final AccountProvider router;

    public CommandRouter(AccountProvider router) {
        this.router = router;
    }

    public void route(BrowseResponse response, ResponseCallback callback, RetryCallback retryCallback) {
        retryCallback.pauseContent();
        router.navigate(response.onResponseCommands);
        callback.onResponse(response);
        callback.onFinished();
        retryCallback.refreshContent();
    }
}
