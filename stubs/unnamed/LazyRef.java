package unnamed;

import java.util.function.Supplier;

/** Stand-in for the dependency library's lazy reference: computes its value once, on first use. */
public final class LazyRef<T> {
    private final Supplier<T> supplier;
    private T value;

    public LazyRef(Supplier<T> supplier) {
        this.supplier = supplier;
    }

    public synchronized T getValue() {
        if (value == null) {
            value = supplier.get();
        }
        return value;
    }
}
