/*
 * A text message with a bits field, whose builder starts from a copy cast back to this type.
 */
package unnamed;

/** A text in the user's language. */
public final class LocalizedText extends ProtoMessage {
    public static final LocalizedText defaultInstance = new LocalizedText();
    public int bits;
    public String text;

    @Override
    protected ProtoBuilder newBuilder(blhw copy) {
        return new LocalizedTextBuilder((LocalizedText) copy);
    }
}
