/*
 * Static helpers that attach a cause and a log site to a library log line and then write the
 * message.
 */
package unnamed;

/** Logs a failure with its cause at its log site. */
public final class LogUtils {
    private LogUtils() {
    }

    /**
     * A cause that is not a Throwable is not attached; the site and message are still written.
     */
    public static void logCause(biol api, Object cause, String message, String className, String method, int line, String file) {
        (cause instanceof Throwable ? api.i((Throwable) cause) : api).j(className, method, line, file).s(message);
    }

    public static void logThrowable(biol entry, String message, String className, String method, char line, String file, Throwable cause) {
        entry.i(cause).j(className, method, line, file).s(message);
    }
}
