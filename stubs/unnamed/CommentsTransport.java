package unnamed;

import java.util.concurrent.CompletableFuture;

/**
 * Stand-in for the network library's transport: hands report, survey and comment requests to the
 * in-process server's comments endpoints, and its answer, or its failure, back; offline, every
 * request fails.
 */
public final class CommentsTransport {
    private final CommentsServer server;
    private final DurationFormatter network;

    public CommentsTransport(CommentsServer server, DurationFormatter network) {
        this.server = server;
        this.network = network;
    }

    /** Sends the request; the callback hears the answer or the failure, then the end. */
    public void send(Object request, ResponseCallback callback) {
        send(request).future.whenComplete((response, error) -> {
            if (error != null) callback.onError((RequestException) error);
            else callback.onResponse(response);
            callback.onFinished();
        });
    }

    /** How long the network takes to bring an answer, in milliseconds (the setting comments_latency_ms). */
    public long latencyMillis;

    /** Sends the request; the chain ends with the answer or the failure. */
    public ListenableChain send(Object request) {
        CompletableFuture<Object> future = new CompletableFuture<>();
        Runnable answer = () -> {
            try {
                future.complete(answer(request));
            } catch (RequestException e) {
                future.completeExceptionally(e);
            } catch (RuntimeException e) {
                future.completeExceptionally(new RequestException(e.getMessage()));
            }
        };
        if (latencyMillis > 0) new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(answer, latencyMillis);
        else answer.run();
        return ListenableChain.from(future);
    }

    private Object answer(Object request) throws RequestException {
        if (!network.isOnline()) throw new RequestException();
        return server.answer(request);
    }
}
