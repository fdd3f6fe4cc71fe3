/*
 * Gives one ClientLogger per package name from a shared registry; computeIfAbsent makes it only on
 * the first request.
 */
package unnamed;

import android.content.Context;

/** Finds the app's client logger. */
public final class ClientLoggers {
    private ClientLoggers() {}

    public static ClientLogger get(Context context) {
        return LoggerRegistry.loggers.computeIfAbsent(context.getPackageName(), name -> new ClientLogger());
    }
}
