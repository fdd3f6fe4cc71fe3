package unnamed;

import android.content.Context;
import android.graphics.Typeface;

/** Stand-in for the app's bundled font faces: the system's sans-serif faces at the same weights. */
public enum YouTubeFonts {
    YOUTUBE_SANS_LIGHT("sans-serif", 300),
    YOUTUBE_SANS_BOLD("sans-serif", 700),
    OSWALD_LIGHT("sans-serif-condensed", 300),
    OSWALD_REGULAR("sans-serif-condensed", 400),
    OSWALD_MEDIUM("sans-serif-condensed", 500),
    OSWALD_SEMIBOLD("sans-serif-condensed", 600),
    OSWALD_BOLD("sans-serif-condensed", 700),
    ROBOTO_MEDIUM("sans-serif", 500);

    private final String family;
    private final int weight;

    YouTubeFonts(String family, int weight) {
        this.family = family;
        this.weight = weight;
    }

    public Typeface createTypeface(Context context) {
        return Typeface.create(Typeface.create(family, Typeface.NORMAL), weight, false);
    }
}
