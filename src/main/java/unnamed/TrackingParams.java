package unnamed;

import com.google.protobuf.ByteString;

/**
 * An endpoint with its click tracking params (bit 1): its extensions say what it opens, a browse
 * page or a URL; it may carry a redirect to another URL.
 */
public final class TrackingParams extends blhw {
    public static final TrackingParams defaultInstance = new TrackingParams();
    public int flags;
    public ByteString clickTrackingParams = ByteString.EMPTY;
    public ExtensionSet extensions;
    /** A URL to go to instead, until it is consumed. */
    public String redirectUrl;

    @Override
    protected ProtoBuilder newBuilder(blhw copy) {
        return new TrackingParamsBuilder((TrackingParams) copy);
    }
}
