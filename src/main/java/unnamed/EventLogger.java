package unnamed;

/** Logs the client's events. */
public class EventLogger {
    /** Runs the task that shows an event, now (buffering or not). */
    public void post(Runnable task, boolean buffering) {
        task.run();
    }
}
