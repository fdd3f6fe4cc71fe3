package unnamed;

import anddea.youtube.music.R;

/** The attributes a YouTubeAppCompatTextView reads from its layout: index 0 turns clickable spans on. */
public final class TypographyStyleable {
    public static final int[] attrs = R.styleable.YouTubeAppCompatTextView;

    private TypographyStyleable() {
    }
}
