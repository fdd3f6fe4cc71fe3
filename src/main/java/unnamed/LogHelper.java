package unnamed;

/** Writes a log line with its site, and its cause where there is one. */
public final class LogHelper {
    private LogHelper() {}

    public static void logWithCause(LogEntry entry, String message, String className, String method, char line, String file, Throwable cause) {
        entry.withCause(cause).withSource(className, method, line, file).log("%s", message);
    }

    public static void logWithSite(LogApi api, String message, String className, String method, char line, String file, Throwable cause) {
        api.withInjectedLogSite(className, method, line, file).log("%s", message + ": " + cause);
    }
}
