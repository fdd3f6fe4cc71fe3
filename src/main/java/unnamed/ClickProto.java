package unnamed;

/** The command a click on the sleep timer button sends: what was clicked, and where. */
public final class ClickProto extends blhw {
    public static final ClickProto DEFAULT_INSTANCE = new ClickProto();
    public String target;
    public String source;

    @Override
    protected ProtoBuilder newBuilder(blhw copy) {
        return new ClickProtoBuilder((ClickProto) copy);
    }
}
