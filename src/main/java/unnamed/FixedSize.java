package unnamed;

/** A size spec of a fixed width and height. */
public final class FixedSize extends SizeSpec {
    public FixedSize(int width, int height) {
        super(width, height);
    }
}
