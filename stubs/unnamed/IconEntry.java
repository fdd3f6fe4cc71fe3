package unnamed;

import java.util.AbstractMap;

/** Stand-in for Guava's immutable map entry, under the name its callers use. */
public final class IconEntry extends AbstractMap.SimpleImmutableEntry {
    public IconEntry(Object key, Object value) {
        super(key, value);
    }
}
