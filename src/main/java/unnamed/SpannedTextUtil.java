package unnamed;

import android.text.SpannedString;
import android.text.Spanned;

/** Turns the server's texts into the character sequences that views show, and back. */
public final class SpannedTextUtil {
    private SpannedTextUtil() {
    }

    /** The plain text as formatted text. */
    public static FormattedText toFormattedString(String text) {
        return new FormattedText(text);
    }

    /** The text, with its styles. */
    public static Spanned format(FormattedString text) {
        return toSpanned(text);
    }

    /** The text; its runs have no links for the handler here. */
    public static Spanned toSpanned(FormattedString text, Object linkHandler) {
        return toSpanned(text);
    }

    public static Spanned toSpanned(FormattedString text) {
        return new SpannedString(text == null ? "" : text.text);
    }

    /** The text, or null for none. */
    public static Spanned fromFormatted(FormattedString text) {
        return text == null ? null : toSpanned(text);
    }

    public static CharSequence toCharSequence(FormattedString text) {
        return toSpanned(text);
    }

    public static android.text.Spannable toSpannable(String text) {
        return new android.text.SpannableString(text);
    }

    /** The text, read out by accessibility services as the description instead. */
    public static android.text.Spannable withAccessibilityText(android.text.Spannable text, String description) {
        text.setSpan(new android.text.style.TtsSpan.TextBuilder(description).build(), 0, text.length(), android.text.Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return text;
    }

    /** The spec's text; a run with a command taps through the spec's click handler. */
    public static Spanned build(FormattedTextSpec spec) {
        if (spec.text == null || spec.text.runs.isEmpty()) return toSpanned(spec.text);
        android.text.SpannableStringBuilder text = new android.text.SpannableStringBuilder();
        for (Object each : spec.text.runs) {
            TextRun run = (TextRun) each;
            int start = text.length();
            text.append(run.text);
            if (run.textColor != 0) text.setSpan(new android.text.style.ForegroundColorSpan(run.textColor), start, text.length(), 0);
            if (run.navigationEndpoint != null) text.setSpan(new android.text.style.ClickableSpan() {
                @Override
                public void onClick(android.view.View view) {
                    spec.clickHandler.onClick(run.navigationEndpoint);
                }
            }, start, text.length(), 0);
        }
        return text;
    }

    public static FormattedString fromString(String string) {
        FormattedString text = new FormattedString();
        text.bitField |= 1;
        text.text = string == null ? "" : string;
        return text;
    }

    /** A text of the strings, each one run of it. */
    public static FormattedString fromStrings(String[] strings) {
        FormattedString text = fromString(String.join(" ", strings));
        text.runs = java.util.Arrays.asList(strings);
        return text;
    }
}
