package unnamed;

/**
 * Stand-in for the network library's endpoint caller: hands each request to the in-process server's
 * playlist endpoints and its answer, or its failure, to the caller; offline, every request fails.
 */
public final class EndpointCaller {
    private final PlaylistEndpointServer server;
    private final DurationFormatter network;

    public EndpointCaller(PlaylistEndpointServer server, DurationFormatter network) {
        this.server = server;
        this.network = network;
    }

    /** Sends a create request or a playlist edit. */
    public void call(Object request, CallOptions options) {
        answer(options.responseHandler, () -> server.answer(request));
    }

    /** Sends a delete request for the entity the request's key names. */
    public void send(CommandRequest request, ResponseCallback callback) {
        answer(callback, () -> server.delete(request.key));
    }

    private void answer(ResponseCallback callback, java.util.function.Supplier<Object> request) {
        Object response;
        try {
            if (!network.isOnline()) throw new RequestException();
            response = request.get();
        } catch (RequestException e) {
            callback.onError(e);
            callback.onFinished();
            return;
        } catch (RuntimeException e) {
            callback.onError(new RequestException(e.getMessage()));
            callback.onFinished();
            return;
        }
        callback.onResponse(response);
        callback.onFinished();
    }
}
