package unnamed;

import java.util.stream.Collector;
import java.util.stream.Collectors;

/** Stand-in for Guava's collectors of immutable collections, under its short name. */
public final class biex {
    /** toImmutableList. */
    public static final Collector a = Collectors.collectingAndThen(Collectors.toList(), bihn::new);

    private biex() {
    }
}
