package unnamed;

/**
 * The server's answer to a link: the endpoint it opens, as tracking params (bit 2), and the params
 * a click is logged with (bit 4).
 */
public final class ResolveResponse extends blhw {
    public int flags;
    public TrackingParams trackingParams;
    public TrackingParams fallbackParams;

    @Override
    protected ProtoBuilder newBuilder(blhw copy) {
        return new ResolveResponseBuilder((ResolveResponse) copy);
    }
}
