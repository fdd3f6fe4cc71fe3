package unnamed;

/** Logs the client's events. */
public class EventLogger {
}
