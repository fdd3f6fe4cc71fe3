package unnamed;

/** A stream of a state. */
public final class StateStream {
}
