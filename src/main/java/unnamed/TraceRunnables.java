package unnamed;

/** Runs a task with the trace of the thread that made it. */
public final class TraceRunnables {
    private TraceRunnables() {
    }

    public static Runnable propagate(Runnable task) {
        return Tracing.wrap(task);
    }
}
