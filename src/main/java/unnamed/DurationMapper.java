package unnamed;

import java.util.Optional;
import java.util.function.Function;

/** Of the latest lookups, the first that found its entity. */
public final class DurationMapper implements Function<Object, Object> {
    @Override
    public Object apply(Object lookups) {
        for (Object lookup : (Object[]) lookups) if (((Optional<?>) lookup).isPresent()) return lookup;
        return Optional.empty();
    }
}
