/*
 * Answers connectivity questions from the active network info of the connectivity service. A null
 * context or no active network counts as offline, so every check then returns false.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Whether the device is online, on any network, on Wi-Fi or on mobile data. */
public final class NetworkUtils {
    private NetworkUtils() {
    }

    private static NetworkInfo active(Context context) {
        return context == null ? null : context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
    }

    public static boolean isConnected(Context context) {
        NetworkInfo info = active(context);
        return info != null && info.isConnected();
    }

    public static boolean isConnectedToWifi(Context context) {
        // The wifi and mobile checks call active a second time after isConnected, so the type is
        // read from a fresh lookup.
        return isConnected(context) && active(context).getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean isConnectedToMobile(Context context) {
        return isConnected(context) && active(context).getType() == ConnectivityManager.TYPE_MOBILE;
    }
}
