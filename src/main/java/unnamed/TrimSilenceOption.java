package unnamed;

/** The speed slider's option that trims silence: its title, description and the words for on and off. */
public final class TrimSilenceOption extends ProtoMessage {
    public static final TrimSilenceOption defaultInstance = new TrimSilenceOption();
    public static final ExtensionDescriptor trimSilenceExtension = new ExtensionDescriptor(null, 497120347, null);
    public int bits;
    public LocalizedText title;
    public LocalizedText description;
    public String onLabel;
    public String offLabel;

    @Override
    protected ProtoBuilder newBuilder(blhw copy) {
        return new TrimSilenceBuilder((TrimSilenceOption) copy);
    }
}
