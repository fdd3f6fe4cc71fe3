/*
 * Sizes emojis in text entering a text view: each code point of type other-symbol, or beyond the
 * Basic Multilingual Plane, gets an absolute size span.
 */
package unnamed;

import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

/** Gives the Unicode emojis of a text view's text their own size (the vertical shift is kept for callers). */
public final class UnicodeEmojiFilter implements InputFilter {
    private final float size;
    final int shift;

    public UnicodeEmojiFilter(TextView view, float size, int shift) {
        this.size = size;
        this.shift = shift;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        SpannableStringBuilder out = null;
        // Walks by code point, so a surrogate pair stays inside one span, with offsets relative to
        // start; for example, inserting "a" followed by one supplementary emoji spans positions 1
        // to 3 of the copy.
        for (int i = start; i < end; ) {
            int cp = Character.codePointAt(source, i);
            int n = Character.charCount(cp);
            if (Character.getType(cp) == Character.OTHER_SYMBOL || Character.isSupplementaryCodePoint(cp)) {
                if (out == null) out = new SpannableStringBuilder(source, start, end);
                out.setSpan(new AbsoluteSizeSpan((int) size), i - start, i - start + n, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            i += n;
        }
        // Stays null when nothing matched, which InputFilter takes as keeping the source
        // unchanged.
        return out;
    }
}
