package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Whether the device is online. */
public final class NetworkStatus {
    private final Context context;

    public NetworkStatus(Context context) {
        this.context = context;
    }

    public boolean isConnected() {
        NetworkInfo network = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
