package unnamed;

/** A chat viewer engagement message: its text (bit 4), a button container (bit 8) and an icon (case 3). */
public final class VemRenderer {
    public int presenceBits;
    public FormattedString text;
    public DefaultRendererInstance button;
    public int iconCase;
    public Object iconValue;
    public Object trackingParams;
}
