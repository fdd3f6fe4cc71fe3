package unnamed;

/** A named logger of the app, writing to the Android log through the logging library. */
public final class Logger {
    private final bioo logger;

    private Logger(String name) {
        this.logger = bioo.h(name);
    }

    public static Logger forClass(String name) {
        return forName(name);
    }

    public static Logger forName(String name) {
        return new Logger(name);
    }

    public LogEntry atInfo() {
        return new LogEntry(new biol(logger, android.util.Log.INFO));
    }

    public LogEntry atError() {
        return new LogEntry(new biol(logger, android.util.Log.ERROR));
    }

    public LogEntry atSevere() {
        return new LogEntry(new biol(logger, android.util.Log.ERROR));
    }
}
