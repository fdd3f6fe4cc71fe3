package unnamed;

/** Writes a log line with its site and cause. */
public final class LogSiteHelper {
    private LogSiteHelper() {}

    public static void logWithCause(Object api, String message, String className, String method, char line, String file, Throwable cause) {
        ((biol) api).i(cause).j(className, method, line, file).s(message);
    }
}
