package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** A map field of a message; the shared empty one is not mutable. */
public final class ProtoMap extends LinkedHashMap<Object, Object> {
    public static final ProtoMap EMPTY = new ProtoMap(Map.of(), false);
    public final boolean isMutable;

    public ProtoMap(Map<?, ?> entries, boolean isMutable) {
        super(entries);
        this.isMutable = isMutable;
    }

    public ProtoMap mutableCopy() {
        return new ProtoMap(this, true);
    }
}
