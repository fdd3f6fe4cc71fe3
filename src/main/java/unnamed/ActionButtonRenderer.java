package unnamed;

/**
 * A header's icon button: its icon, label, the command a tap runs and its hint. Bits of bitField:
 * 4096 hint, 8388608 logged when shown.
 */
public final class ActionButtonRenderer {
    public int bitField;
    public Icon icon;
    /** The label for a screen reader (bit 1 of its flags marks it set), else accessibility. */
    public TextContainer accessibilityData;
    public TextRun accessibility;
    public Command command;
    public HintContainer hint;
    public Object trackingParams;
    /** The id hints and tooltips find the button's view by. */
    public String targetId;
}
