package unnamed;

/** Where the header's background image was scrolled to. */
public final class BackgroundOffset {
    public final float y;

    public BackgroundOffset(float y) {
        this.y = y;
    }
}
