package unnamed;

/** A function from a value to a result. */
public interface ResultFunction {
    Object apply(Object value);
}
