/*
 * Bolds the first place where the author's name appears in a row's text. A flag makes sure this
 * happens only once until reset.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

/** Marks the author's name in a row's text (bold), once per bind. */
public class SpanTextBinder {
    /**
     * Set after the first bind and cleared by reset.
     */
    private boolean bound;

    public SpanTextBinder() {
    }

    public SpanTextBinder(android.content.Context context, ViewHelper viewHelper, boolean linkify, TextViewAdapter view) {
    }

    public void bind(FormattedString author, CharSequence optionalAuthor, SpannableStringBuilder text, StringBuilder plain, Object renderer, int viewId) {
        if (bound) return;
        // optionalAuthor takes precedence over the formatted author.
        CharSequence name = optionalAuthor != null ? optionalAuthor : SpannedTextUtil.toCharSequence(author);
        int at = text.toString().indexOf(name.toString());
        // For example, "Alice replied" with the name "Alice" bolds characters 0 to 5. If the name
        // is not found, no span is added.
        if (at >= 0) text.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), at, at + name.length(), 0);
        // Set even when the name was not found, so later binds do nothing until reset.
        bound = true;
    }

    public void reset() {
        bound = false;
    }
}
