package unnamed;

import android.util.Log;

/** One log line being built: its cause, site and tag, then its message. */
public final class LogEntry {
    private final String loggerName;
    private final int level;
    private Throwable cause;
    private String site = "";
    private String tag;

    LogEntry(String loggerName, int level) {
        this.loggerName = loggerName;
        this.level = level;
    }

    public LogEntry withCause(Throwable cause) {
        this.cause = cause;
        return this;
    }

    public LogEntry withSource(String className, String method, int line, String file) {
        site = file + ":" + line + " ";
        return this;
    }

    public void log(String format, Object... args) {
        String name = tag != null ? tag : loggerName.substring(loggerName.lastIndexOf('/') + 1);
        Log.println(level, name, site + String.format(format, args) + (cause == null ? "" : "\n" + Log.getStackTraceString(cause)));
    }
}
