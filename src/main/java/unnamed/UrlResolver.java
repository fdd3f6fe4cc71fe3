package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

/** Sends a link to the server's resolve endpoint and hands the answer to the callback. */
public final class UrlResolver {
    private final BrowseEndpointServer server;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public UrlResolver(BrowseEndpointServer server) {
        this.server = server;
    }

    public void resolve(Uri uri, ResultCallback callback) {
        handler.post(() -> {
            try {
                callback.onSuccess(server.resolve(uri.toString()));
            } catch (RuntimeException e) {
                callback.onError(new ResolveException(e));
            } finally {
                callback.onDone();
            }
        });
    }
}
