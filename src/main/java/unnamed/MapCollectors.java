package unnamed;

import java.util.LinkedHashMap;
import java.util.function.Function;
import java.util.stream.Collector;
import java.util.stream.Collectors;

/** Collects into a map that keeps the order met. */
public final class MapCollectors {
    private MapCollectors() {}

    public static Collector toMap(Function key, Function value) {
        return Collectors.toMap(key, value, (a, b) -> b, LinkedHashMap::new);
    }
}
