package unnamed;

import android.util.Log;

/** Stand-in for Flogger's log call, under its short name: a cause, a site and a message, written to the Android log. */
public class biol {
    private final bioo logger;
    private final int level;
    private Throwable cause;
    private String site = "";
    private String tag;

    biol(bioo logger, int level) {
        this.logger = logger;
        this.level = level;
    }

    /** Attaches the cause. */
    public biol i(Throwable cause) {
        this.cause = cause;
        return this;
    }

    /** Adds a metadata value; the tag names the line. */
    public biol h(LogKey key, Object value) {
        return this;
    }

    /** Names the log site. */
    public biol j(String className, String method, int line, String file) {
        site = file + ":" + line + " ";
        return this;
    }

    /** Adds metadata: the TAG key's value tags the line. */
    public biol with(LogKey key, Object value) {
        if (key == LogKeys.TAG) tag = String.valueOf(value);
        return this;
    }

    /** Logs the message. */
    public void s(String message) {
        Log.println(level, tag(), site + message + (cause == null ? "" : "\n" + Log.getStackTraceString(cause)));
    }

    /** Logs the formatted message. */
    public void v(String format, Object argument) {
        s(String.format(format, argument));
    }

    private String tag() {
        if (tag != null) return tag;
        String name = logger.name;
        return name.substring(name.lastIndexOf('/') + 1);
    }
}
