package unnamed;

/** Stand-in for the support library's ColorUtils, under its short name. */
public final class bbi {
    private bbi() {
    }

    /** The colour with the alpha. */
    public static int e(int color, int alpha) {
        return (color & 0x00FFFFFF) | (alpha << 24);
    }
}
