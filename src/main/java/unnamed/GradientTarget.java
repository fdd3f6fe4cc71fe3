package unnamed;

/** What a gradient animator paints. */
public interface GradientTarget {
    void setColors(int[] colors);
}
