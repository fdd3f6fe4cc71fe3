package unnamed;

import java.util.Map;

/** Reads the arguments a command runs with; the map may be null. */
public final class MapLookup {
    private MapLookup() {
    }

    public static Object get(Map map, String key) {
        return map == null ? null : map.get(key);
    }

    /** The value when it is of the type, else null. */
    public static Object get(Map map, String key, Class type) {
        Object value = get(map, key);
        return type.isInstance(value) ? value : null;
    }

    public static Object getOrDefault(Map map, String key, Object defaultValue) {
        Object value = get(map, key);
        return value == null ? defaultValue : value;
    }
}
