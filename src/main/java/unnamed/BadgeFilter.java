/*
 * Passes only IconBadgeRenderer instances; any other object, and null, is dropped.
 */
package unnamed;

import java.util.function.Predicate;

/** Keeps the icon badges. */
public final class BadgeFilter implements Predicate {
    @Override
    public boolean test(Object badge) {
        return badge instanceof IconBadgeRenderer;
    }
}
