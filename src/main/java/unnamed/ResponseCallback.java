package unnamed;

/** Hears a request's answer: the response or the error, then the end. */
public interface ResponseCallback {
    void onResponse(Object response);

    void onError(RequestException error);

    void onFinished();
}
