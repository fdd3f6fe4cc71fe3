package unnamed;

/** An entry read from the data store: its bytes, empty when there is none. */
public final class DataResult {
    public final byte[] bytes;

    public DataResult(byte[] bytes) {
        this.bytes = bytes;
    }
}
