package unnamed;

import java.util.function.Function;

/** Maps the flags, once loaded, to the go-ahead for a widget button's action. */
public final class ActionMapper implements Function<Object, Object> {
    @Override
    public Object apply(Object flags) {
        return Boolean.TRUE;
    }
}
