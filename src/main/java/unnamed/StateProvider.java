package unnamed;

/** Supplies a shared state. */
public interface StateProvider extends ValueProvider {
}
