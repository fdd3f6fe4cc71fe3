package unnamed;

/** How much a log entry matters. */
public enum LogPriority {
    LOW,
    MEDIUM,
    HIGH
}
