package unnamed;

import android.content.BroadcastReceiver;

/** The widget button receiver's generated base: injects its parts once. */
public abstract class WidgetReceiverBase extends BroadcastReceiver {
    protected volatile boolean initialized;
    protected final Object lock = new Object();
}
