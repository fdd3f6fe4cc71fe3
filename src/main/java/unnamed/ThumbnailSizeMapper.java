package unnamed;

/** The logged number of a ticker item's thumbnail size: 1 small, 2 medium, 3 large; 0 for any other. */
public final class ThumbnailSizeMapper {
    private ThumbnailSizeMapper() {
    }

    public static int map(int size) {
        return size >= 1 && size <= 3 ? size : 0;
    }
}
