package unnamed;

/** The size that a row's overlays are given: a width and a height, in pixels. */
public class SizeSpec {
    public final int width;
    public final int height;

    protected SizeSpec(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** A spec that keeps the image's own height within the width. */
    public static SizeSpec of(int width) {
        return new SizeSpec(width, -2);
    }
}
