package unnamed;

/** A chat moderation notice: its text (bit 1 marks it present). */
public final class ModerationRenderer {
    public int presenceBits;
    public FormattedString text;
}
