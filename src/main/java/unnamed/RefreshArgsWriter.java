package unnamed;

/** Writes refresh arguments into a refresh request's builder. */
public final class RefreshArgsWriter {
    public final blga builder;

    public RefreshArgsWriter(blga builder) {
        this.builder = builder;
    }
}
