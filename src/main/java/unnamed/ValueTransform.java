package unnamed;

/** Turns a value into another. */
public interface ValueTransform {
    Object apply(Object value);
}
