package unnamed;

/** The builder of a DownloadResponse. */
public final class ResponseBuilder extends ProtoBuilder {
    public ResponseBuilder(DownloadResponse instance) {
        super(instance);
    }
}
