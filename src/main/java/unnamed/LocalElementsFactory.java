package unnamed;

/** Makes builders of local elements' services. */
public final class LocalElementsFactory {
    private LocalElementsFactory() {
    }

    public static LocalElementsBuilder newBuilder() {
        return new LocalElementsBuilderImpl();
    }
}
