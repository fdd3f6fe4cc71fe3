/*
 * Writes error entries to the Android log, under the caller's tag or the fixed tag SheetLogger,
 * with or without a throwable.
 */
package unnamed;

import android.util.Log;

/** Logs what went wrong in a sheet or dialog. */
public final class SheetLogger {
    private SheetLogger() {
    }

    public static void logError(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    public static void logError(String message, Throwable throwable) {
        Log.e("SheetLogger", message, throwable);
    }

    public static void logError(String message) {
        Log.e("SheetLogger", message);
    }
}
