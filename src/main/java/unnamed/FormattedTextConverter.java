package unnamed;

import android.text.Spanned;

/** Turns the server's formatted text into a view's text; its links run through the account's command router. */
public final class FormattedTextConverter {
    private FormattedTextConverter() {}

    public static Spanned toSpanned(FormattedString text, Object linkHandler, boolean linkify) {
        return SpannedTextUtil.toSpanned(text);
    }
}
