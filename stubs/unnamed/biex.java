package unnamed;

import java.util.stream.Collector;
import java.util.stream.Collectors;

/** Stand-in for Guava's collectors, under its short name: kept for lists that hold nulls, which Guava's collector refuses. */
public final class biex {
    /** Collects into an immutable list. */
    public static final Collector a = Collectors.collectingAndThen(Collectors.toList(), list -> new bihn((java.util.List) list));

    private biex() {
    }
}
