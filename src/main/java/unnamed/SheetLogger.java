package unnamed;

import android.util.Log;

/** Logs the errors of sheets and dialogs. */
public final class SheetLogger {
    private SheetLogger() {}

    public static void logError(String message) {
        Log.e("Sheet", message);
    }

    public static void logException(String message, Throwable error) {
        Log.e("Sheet", message, error);
    }
}
