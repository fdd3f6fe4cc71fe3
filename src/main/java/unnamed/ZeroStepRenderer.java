package unnamed;

/** The first-comment step: a header and footer shown in place of the caption. */
public final class ZeroStepRenderer implements com.google.protobuf.MessageLite {
    public static final ZeroStepRenderer DEFAULT_INSTANCE = new ZeroStepRenderer();
    public FormattedString header;
    public FormattedString footer;
    public Object trackingParams;
}
