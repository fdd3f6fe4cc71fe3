package unnamed;

/** Holds the state of the chat's action panel. */
public final class StateHolder {
}
