/*
 * Supplies a new empty list on each call, so no two callers share one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.function.Supplier;

/** Makes a new ArrayList. */
public final class ArrayListSupplier implements Supplier<ArrayList> {
    @Override
    public ArrayList get() {
        return new ArrayList();
    }
}
