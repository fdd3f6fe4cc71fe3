package unnamed;

import android.content.res.Resources;

import java.util.Optional;

/** Makes the spoken form of a row's subtitle, whose parts the server separates with dots. */
public final class ContentDescriptionUtils {
    private ContentDescriptionUtils() {
    }

    /** The subtitle with its separators read as pauses, or empty when it has none. */
    public static Optional describe(CharSequence subtitle, Resources resources) {
        String text = subtitle.toString();
        return text.contains(" \u2022 ") ? Optional.of(text.replace(" \u2022 ", ", ")) : Optional.empty();
    }
}
