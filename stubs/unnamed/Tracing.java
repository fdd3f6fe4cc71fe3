package unnamed;

/** Stand-in for the tracing library: captures the trace of the calling thread, to hand on to later work. */
public final class Tracing {
    private static final ThreadLocal<String> current = ThreadLocal.withInitial(() -> "");

    private Tracing() {}

    /** The work, to run under the calling thread's trace. */
    public static Runnable wrap(Runnable work) {
        TraceHandle trace = capture(false);
        return () -> {
            try {
                within(trace, () -> {
                    work.run();
                    return null;
                });
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        };
    }

    /** The trace of the calling thread. */
    public static TraceHandle capture(boolean root) {
        return new TraceHandle(current.get());
    }

    /** Runs the work under the trace. */
    static <T> T within(TraceHandle trace, java.util.concurrent.Callable<T> work) throws Exception {
        String outer = current.get();
        current.set(trace.name);
        try {
            return work.call();
        } finally {
            current.set(outer);
        }
    }
}
