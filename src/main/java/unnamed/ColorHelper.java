package unnamed;

/** Colour helpers. */
public final class ColorHelper {
    private ColorHelper() {}

    /** The colour with its alpha byte set. */
    public static int withAlpha(int color, int alpha) {
        return bbi.e(color, alpha);
    }
}
