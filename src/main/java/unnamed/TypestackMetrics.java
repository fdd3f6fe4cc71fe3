package unnamed;

/** One entry of the type scale: its text appearance, text size and line height in sp, and whether it is heavy and tall. */
public final class TypestackMetrics {
    public final int styleRes;
    public final int textSize;
    public final int lineHeight;
    public final boolean bold;
    public final boolean tall;

    public TypestackMetrics(int styleRes, int textSize, int lineHeight, boolean bold, boolean tall) {
        this.styleRes = styleRes;
        this.textSize = textSize;
        this.lineHeight = lineHeight;
        this.bold = bold;
        this.tall = tall;
    }
}
