package unnamed;

import java.util.Optional;
import java.util.function.Function;

/** The entity found, or null when nothing is kept under the id. */
public class OnSuccessMapper implements Function<Object, Object> {
    @Override
    public Object apply(Object lookup) {
        return ((Optional<?>) lookup).orElse(null);
    }
}
