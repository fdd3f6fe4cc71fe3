package unnamed;

/** A button the server sends: its text and the command a tap runs. */
public final class ButtonRenderer extends ExtensionRegistry implements com.google.protobuf.MessageLite {
    public static final ButtonRenderer DEFAULT_INSTANCE = new ButtonRenderer(null, null);
    public Icon icon;
    public TextContainer accessibility;
    public FormattedText text;
    /** The button's style, and which style field is set. */
    public int style;
    public int styleCase;
    public static final ButtonRenderer defaultInstance = DEFAULT_INSTANCE;
    public final Command command;
    /** Which fields are set; bit 0x100 marks a button to show. */
    public int presenceBits;
    /** The same bits under the name other callers use; 8192 marks a command to run. */
    public int bitField0;
    public boolean isDisabled;
    /** Case 1: value holds the button's style number. */
    public int valueCase;
    public Object value;

    public ButtonRenderer(FormattedText text, Command command) {
        this.text = text;
        this.command = command;
    }

    @Override
    protected ProtoBuilder newBuilder(blhw copy) {
        return new ButtonRendererBuilder(copy);
    }
}
