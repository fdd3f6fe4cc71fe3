/*
 * Makes links in a text clickable, when enabled. format linkifies the builder in place and gives
 * the wrapped text view a LinkMovementMethod so that taps reach the link spans.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;

/** Makes the links of a text tappable in its view. */
public final class SpanFormatter {
    private final ViewHelper linkifier;
    private final boolean linksEnabled;
    private final TextViewWrapper wrapper;

    public SpanFormatter(Context context, ViewHelper linkifier, boolean linksEnabled, TextViewWrapper wrapper) {
        this.linkifier = linkifier;
        this.linksEnabled = linksEnabled;
        this.wrapper = wrapper;
    }

    public void format(FormattedString source, Spanned spanned, SpannableStringBuilder builder, StringBuilder plain, Object renderer, int viewId) {
        // Does nothing at all when links are disabled.
        if (!linksEnabled) return;
        linkifier.linkify(builder);
        // Without a link movement method, the view does not pass taps to the link spans.
        wrapper.textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
