package unnamed;

import java.util.function.Consumer;

/** Holds a value, and tells its listener each value set. */
public final class ValueHolder {
    public Object value;
    public Consumer<Object> listener;

    public void set(Object value) {
        this.value = value;
        if (listener != null) listener.accept(value);
    }
}
