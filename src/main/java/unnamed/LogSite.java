package unnamed;

/** A log call whose priority can be set. */
public interface LogSite {
    LogEntry withPriority(LogPriority priority);
}
