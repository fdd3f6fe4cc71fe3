package unnamed;

/** The styles of a header image: 1 wide, 2 circle; an unknown number reads as 0. */
public final class ThumbnailStyles {
    private ThumbnailStyles() {}

    public static int forNumber(int number) {
        return number == 1 || number == 2 ? number : 0;
    }
}
