package unnamed;

import android.content.Context;

/** The context a block's client works in: the app's context and its services. */
public final class ClientContext {
    public final Context context;
    public final ClientServices services;

    public ClientContext(Context context, ClientServices services) {
        this.context = context;
        this.services = services;
    }
}
