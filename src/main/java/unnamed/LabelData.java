/*
 * A message with presence bits and a key string, a shared default instance, and an extension field
 * under number 497120346.
 */
package unnamed;

/** The label a command carries as its key. */
public final class LabelData extends ProtoMessage {
    public static final LabelData defaultInstance = new LabelData();
    public static final ExtensionField labelExtension = new ExtensionField(null, 497120346, null);
    public int bits;
    public String key;

    @Override
    protected ProtoBuilder newBuilder(blhw copy) {
        // Throws ClassCastException if the copy is not a LabelData.
        return new LabelDataBuilder((LabelData) copy);
    }
}
