package unnamed;

/** A dialog the server sends: its title (bit 1 marks it set) and its action labels (bit 4), one button each. */
public final class FlagDialog extends blhw {
    public static final FlagDialog DEFAULT_INSTANCE = new FlagDialog();
    public int bits;
    public FormattedString title;
    public FormattedString actions;

    @Override
    protected ProtoBuilder newBuilder(blhw copy) {
        return new FlagDialogBuilder((FlagDialog) copy);
    }
}
