package unnamed;

/** Hands out the presenter registry that a part makes its rows with. */
public interface UnbindEventSource extends ValueProvider {
}
