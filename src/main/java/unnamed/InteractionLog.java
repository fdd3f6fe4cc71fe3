package unnamed;

/** The data logged with an interaction: the element's type (bit 0x10000). */
public final class InteractionLog extends blhw {
    public static final InteractionLog DEFAULT_INSTANCE = new InteractionLog();
    public int flags;
    public ElementType elementType;

    @Override
    protected ProtoBuilder newBuilder(blhw copy) {
        return new InteractionLogBuilder((InteractionLog) copy);
    }
}
