package unnamed;

/** Stand-in for the tracing library's clock: when tracing started, in milliseconds since boot. */
public final class TraceClock {
    public static final long initTime = android.os.SystemClock.elapsedRealtime();

    private TraceClock() {}
}
