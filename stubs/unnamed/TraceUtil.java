package unnamed;

/** Stand-in for the tracing library's section of a class's step. */
public final class TraceUtil {
    private TraceUtil() {
    }

    public static TraceSection startSection(int step, Class owner, String name) {
        return new TraceSection(step, owner.getSimpleName() + "." + name);
    }
}
