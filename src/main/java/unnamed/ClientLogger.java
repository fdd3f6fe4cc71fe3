package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/** Logs the client's events: keeps them and writes them to the Android log. */
public final class ClientLogger {
    public final List<LogEvent> events = new ArrayList<>();

    public synchronized void log(LogEvent event) {
        events.add(event);
        Log.i("ClientLogger", event.source + ": " + event.name);
    }
}
