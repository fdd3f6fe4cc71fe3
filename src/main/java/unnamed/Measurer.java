package unnamed;

/** Measures the chat's action panel. */
public final class Measurer {
}
