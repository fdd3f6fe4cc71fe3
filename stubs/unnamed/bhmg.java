package unnamed;

/** Stand-in for the tracing library's wrapper of a runnable, under its short name. */
public final class bhmg {
    private bhmg() {
    }

    public static Runnable i(Runnable runnable) {
        return runnable;
    }
}
