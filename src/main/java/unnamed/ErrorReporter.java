package unnamed;

import android.util.Log;

/** Reports errors of the app, by severity and area; here to the Android log. */
public final class ErrorReporter {
    private ErrorReporter() {}

    /** Reports how a request ended. */
    public void report(ErrorCode code) {
        Log.i("ErrorReporter", "request: " + code);
    }

    public static void report(ReportSeverity severity, ReportCategory category, String message, Throwable error) {
        Log.println(severity == ReportSeverity.ERROR ? Log.ERROR : Log.WARN, "ErrorReporter", category + ": " + message + "\n" + Log.getStackTraceString(error));
    }
}
