/*
 * Maps a playback rate to a speed icon and a short label such as 1.5×.
 */
package unnamed;

import android.content.Context;

/** The speed button's icon and label; whether the controls show the button. */
public final class RateFormatter {
    public boolean enabled;

    /** The icon that shows the speed: 1×, 1.2×, 1.5×, 1.8×, 2×, 2.5× or 3×. */
    public int iconFor(float rate) {
        // Rounds to tenths, so nearby rates share an icon: 1.19 gives 12 and the 1.2× icon, while
        // 1.25 gives 13 and, like any unlisted rate, the 1× icon.
        switch (Math.round(rate * 10)) {
            case 12: return anddea.youtube.music.R.drawable.yt_outline_1_point_2x_vd_theme_24;
            case 15: return anddea.youtube.music.R.drawable.yt_outline_1_point_5x_vd_theme_24;
            case 18: return anddea.youtube.music.R.drawable.yt_outline_1_point_8x_vd_theme_24;
            case 20: return anddea.youtube.music.R.drawable.yt_outline_2x_vd_theme_24;
            case 25: return anddea.youtube.music.R.drawable.yt_outline_2_point_5x_vd_theme_24;
            case 30: return anddea.youtube.music.R.drawable.yt_outline_3x_vd_theme_24;
            default: return anddea.youtube.music.R.drawable.yt_outline_1x_vd_theme_24;
        }
    }

    /** 1×, 1.5×. */
    public static String getLabel(Context context, float rate) {
        // Whole rates drop the decimal: 2.0 gives "2×", while 1.5 gives "1.5×".
        return (rate == (int) rate ? String.valueOf((int) rate) : String.valueOf(rate)) + "\u00d7";
    }
}
