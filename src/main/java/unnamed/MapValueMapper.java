package unnamed;

import java.util.function.Function;

/** A track's download state item itself. */
public final class MapValueMapper implements Function<Object, Object> {
    @Override
    public Object apply(Object item) {
        return item;
    }
}
