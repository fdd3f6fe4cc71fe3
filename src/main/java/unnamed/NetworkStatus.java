/*
 * Reports connectivity by delegating to NetworkUtils with the context given at construction.
 */
package unnamed;

import android.content.Context;

/** Whether the device is online. */
public final class NetworkStatus {
    private final Context context;

    public NetworkStatus(Context context) {
        this.context = context;
    }

    public boolean isConnected() {
        return NetworkUtils.isConnected(context);
    }
}
