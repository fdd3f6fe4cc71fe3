package unnamed;

import java.util.function.Predicate;

/** Lets a stream's values through after the first ones, which the subscriber has applied already. */
public final class InsetsFilter implements Predicate<Object> {
    private int skipped;
    private final int count;

    public InsetsFilter(int count) {
        this.count = count;
    }

    @Override
    public boolean test(Object value) {
        if (skipped < count) {
            skipped++;
            return false;
        }
        return true;
    }
}
