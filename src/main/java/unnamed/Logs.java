package unnamed;

/** Writes a log line with its cause and site. */
public final class Logs {
    private Logs() {}

    public static void logWithCause(LogEntry entry, String message, String className, String method, char line, String file, Throwable cause) {
        LogUtil.logWithCause(entry, message, className, method, line, file, cause);
    }
}
