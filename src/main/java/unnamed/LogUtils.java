package unnamed;

/** Writes a log line with its site and cause. */
public final class LogUtils {
    private LogUtils() {}

    public static void logThrowable(biol entry, String message, String className, String method, char line, String file, Throwable cause) {
        entry.i(cause).j(className, method, line, file).s(message);
    }
}
