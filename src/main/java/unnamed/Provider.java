package unnamed;

/** Hands out one value when asked. */
public interface Provider {
    Object get();
}
