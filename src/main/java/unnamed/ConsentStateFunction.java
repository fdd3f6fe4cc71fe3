/*
 * Picks one package's consent out of the consents map; a missing entry, null or false all give
 * false, so only a stored true counts as allowed.
 */
package unnamed;

import java.util.Map;
import java.util.function.Function;

/** One app's consent out of all the consents. */
public final class ConsentStateFunction implements Function<Object, Object> {
    private final String packageName;

    public ConsentStateFunction(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public Object apply(Object consents) {
        return Boolean.TRUE.equals(((Map<?, ?>) consents).get(packageName));
    }
}
