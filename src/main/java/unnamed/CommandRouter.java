package unnamed;

/** Runs the commands a response carries, then hands the response to the callback. */
public final class CommandRouter {
    private final AccountProvider router;
    /** The network and identity state that request headers are made from. */
    public DurationFormatter formatter;
    /** The client that requests are sent from. */
    public RequestScope scope;
    /** Sends the requests that commands make to the server. */
    public EndpointCaller dispatcher;

    public CommandRouter(AccountProvider router) {
        this.router = router;
    }

    /** The router the commands go to. */
    public AccountProvider getRouter() {
        return router;
    }

    public void route(BrowseResponse response, ResponseCallback callback, RetryCallback retryCallback) {
        retryCallback.pauseContent();
        router.navigate(response.onResponseCommands);
        callback.onResponse(response);
        callback.onFinished();
        retryCallback.refreshContent();
    }
}
