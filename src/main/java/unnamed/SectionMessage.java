package unnamed;

/** What one section shows: an audio playlist's reference (case 1) or a playlist's name (case 2). */
public final class SectionMessage extends blhw {
    public static final SectionMessage DEFAULT_INSTANCE = new SectionMessage();
    public Object content;
    public int contentCase;

    @Override
    protected ProtoBuilder newBuilder(blhw copy) {
        return new SectionMessageBuilder((SectionMessage) copy);
    }
}
