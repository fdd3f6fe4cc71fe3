/*
 * Returns true whatever the stored flag was, so the promo counts as shown.
 */
package unnamed;

import java.util.function.Function;

/** Marks the promo shown. */
public final class PromoShownUpdate implements Function<Boolean, Boolean> {
    @Override
    public Boolean apply(Boolean shown) {
        return true;
    }
}
