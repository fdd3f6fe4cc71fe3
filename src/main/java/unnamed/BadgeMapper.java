/*
 * Casts each badge to IconBadgeRenderer; any other type throws ClassCastException, while null
 * passes through.
 */
package unnamed;

import java.util.function.Function;

/** The badge's renderer. */
public final class BadgeMapper implements Function {
    @Override
    public Object apply(Object badge) {
        return (IconBadgeRenderer) badge;
    }
}
