package unnamed;

/**
 * The server's chip: its text (bit 2 of presenceBits marks it set), style, an Icon when iconCase is
 * 7, whether it is selected, and the command a tap sends.
 */
public final class ChipCloudChipRenderer {
    public int presenceBits;
    public FormattedString text;
    public ChipStyle style;
    public int iconCase;
    public Object icon;
    public boolean isSelected;
}
