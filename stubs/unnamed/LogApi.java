/*
 * Keeps only the TAG metadata key; the real library keeps any key's value.
 */
package unnamed;

import android.util.Log;

/** Stand-in for the logging library's log entry: its tag and site, then the message. */
public final class LogApi {
    private String tag;
    private String site = "";
    private Throwable cause;

    LogApi(String tag) {
        this.tag = tag;
    }

    public LogApi with(Object key, Object value) {
        if (key == LogKeys.TAG) {
            tag = String.valueOf(value);
        }
        return this;
    }

    public LogApi withCause(Throwable cause) {
        this.cause = cause;
        return this;
    }

    public LogApi withInjectedLogSite(String classPath, String method, int line, String file) {
        site = file + ":" + line + " ";
        return this;
    }

    public void log(String format, Object argument) {
        Log.w(tag, site + String.format(format, argument), cause);
    }
}
