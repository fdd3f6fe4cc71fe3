package unnamed;

/** Supplies a shared state. */
public interface StateProvider {
    Object get();
}
