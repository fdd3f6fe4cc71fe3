package unnamed;

import java.util.function.Consumer;

/** Hands a present value on to its sink. */
public final class Accumulator {
    public final Consumer<Object> sink;

    public Accumulator(Consumer<Object> sink) {
        this.sink = sink;
    }
}
