package unnamed;

/** The player's colours of a song, or the fallback grey; solid accent paints the page in one colour. */
public final class ColorTheme {
    public static final ColorTheme FALLBACK = new ColorTheme(new PlayerColors(0xFF212121, 0xFF212121, 0xFF212121, 0xFF000000));
    public static final ColorTheme SOLID_ACCENT = new ColorTheme(new PlayerColors(0xFF212121, 0xFF212121, 0xFF212121, 0xFF000000));
    private final PlayerColors colors;

    public ColorTheme(PlayerColors colors) {
        this.colors = colors;
    }

    public Object colors() {
        return colors;
    }
}
