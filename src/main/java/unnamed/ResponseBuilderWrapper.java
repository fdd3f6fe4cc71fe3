package unnamed;

/** Holds a DownloadResponse's builder while optional fields are added. */
public final class ResponseBuilderWrapper {
    public final ResponseBuilder builder;

    public ResponseBuilderWrapper(ResponseBuilder builder) {
        this.builder = builder;
    }
}
