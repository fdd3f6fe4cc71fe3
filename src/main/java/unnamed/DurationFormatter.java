package unnamed;

import android.content.Context;

/** Network and identity state of the app. */
public final class DurationFormatter {
    private final Context context;

    public DurationFormatter(Context context) {
        this.context = context;
    }

    /** Whether the device has a connected network. */
    public boolean isOnline() {
        return new NetworkStatus(context).isConnected();
    }

    /** The id of the signed-in identity: the account signed in. */
    public String getId() {
        return new DeviceAccounts(context).current().id;
    }

    /** The signed-in account. */
    public String getCurrentAccount() {
        return getId();
    }

    /** The headers of a request sent for this identity. */
    public RequestHeaders createHeaders() {
        return new RequestHeaders(getId());
    }

    /** Whether the identity is ready. */
    public boolean isAvailable() {
        return true;
    }

    /** The positions of command iterations, as this identity keeps them. */
    public Object format(Object snapshot) {
        return snapshot;
    }
}
