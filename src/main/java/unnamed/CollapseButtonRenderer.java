package unnamed;

/** The button that cuts a header's description again: its text (bit 0x2000). */
public final class CollapseButtonRenderer {
    public int bitField0;
    public FormattedText text;
}
