package unnamed;

import android.util.Log;

/** Logs the client's events: writes them to the Android log. */
public final class ClientLogger {
    public synchronized void log(LogEvent event) {
        Log.i("ClientLogger", event.source + ": " + event.name);
    }
}
