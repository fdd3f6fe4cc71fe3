package unnamed;

import java.util.concurrent.Callable;

/** Stand-in for the tracing library's wrapper: calls the callable under the trace it was started in. */
public final class TracedCallable implements Callable<Object> {
    private final TraceHandle trace;
    private final Callable<?> callable;

    public TracedCallable(TraceHandle trace, Callable<?> callable) {
        this.trace = trace;
        this.callable = callable;
    }

    @Override
    public Object call() throws Exception {
        return Tracing.within(trace, callable::call);
    }
}
