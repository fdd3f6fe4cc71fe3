package unnamed;

/** A block client that is made ready before each call. */
public interface BlockHandle {
    void prepare();
}
