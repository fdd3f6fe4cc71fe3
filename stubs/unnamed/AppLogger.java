package unnamed;

import android.util.Log;

/** Stand-in for the logging library's class logger: writes to the Android log under the class's name. */
public final class AppLogger {
    private final String className;

    private AppLogger(String className) {
        this.className = className;
    }

    public static AppLogger forClass(String classPath) {
        return new AppLogger(classPath.substring(classPath.lastIndexOf('/') + 1));
    }

    /** A log entry at the default level. */
    public LogApi atDefault() {
        return new LogApi(className);
    }
}
