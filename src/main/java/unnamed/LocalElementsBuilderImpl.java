package unnamed;

/** Builds the local elements' services: the callback they reach the page through. */
public final class LocalElementsBuilderImpl implements LocalElementsBuilder {
    public LocalElementsCallback callback;

    @Override
    public Object build() {
        return callback;
    }
}
