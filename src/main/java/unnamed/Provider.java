package unnamed;

/** Hands out one value: the providers that the comments' handlers hold. */
public interface Provider extends ValueProvider {
}
