package unnamed;

/** A named logger of the app, writing to the Android log. */
public final class Logger {
    final String name;

    private Logger(String name) {
        this.name = name;
    }

    public static Logger forName(String name) {
        return new Logger(name);
    }

    public LogEntry atInfo() {
        return new LogEntry(name, android.util.Log.INFO);
    }

    public LogEntry atError() {
        return new LogEntry(name, android.util.Log.ERROR);
    }

    public LogEntry atSevere() {
        return new LogEntry(name, android.util.Log.ERROR);
    }
}
