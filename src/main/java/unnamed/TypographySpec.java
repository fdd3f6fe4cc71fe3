package unnamed;

/** How a YouTubeAppCompatTextView restyles itself by its measured height. */
public interface TypographySpec {
}
