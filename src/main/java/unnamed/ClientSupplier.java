package unnamed;

/** Hands out the block's client. */
public interface ClientSupplier {
    Object get();
}
