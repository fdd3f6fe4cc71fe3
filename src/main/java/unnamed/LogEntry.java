/*
 * Wraps one log line of the logging library and forwards each chained call to it, returning itself
 * so the cause, site and metadata are set before log writes the message.
 */
package unnamed;

/** One log line being built: its cause and site, then its message. */
public final class LogEntry implements LogSite {
    private final biol line;

    LogEntry(biol line) {
        this.line = line;
    }

    public LogEntry withCause(Throwable cause) {
        line.i(cause);
        return this;
    }

    public LogEntry withSource(String className, String method, int line, String file) {
        this.line.j(className, method, line, file);
        return this;
    }

    /**
     * The priority is accepted but not passed on; the line keeps the level it was made with.
     */
    @Override
    public LogEntry withPriority(LogPriority priority) {
        return this;
    }

    public LogEntry with(LogKey key, Object value) {
        line.with(key, value);
        return this;
    }

    public void log(String format, Object... args) {
        line.s(String.format(format, args));
    }
}
