package unnamed;

import android.widget.TextView;

/** Shows a text cut to a few lines, or whole; texts shorter than the least length are never cut. */
public final class TextTruncator {
    private final TextView view;
    private final int maxLines;
    private final int minLength;
    public boolean expanded;

    public TextTruncator(TextView view, int maxLines, int minLength) {
        this.view = view;
        this.maxLines = maxLines;
        this.minLength = minLength;
        apply();
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        apply();
    }

    private void apply() {
        boolean cut = !expanded && view.getText().length() >= minLength;
        view.setMaxLines(cut ? maxLines : Integer.MAX_VALUE);
        view.setEllipsize(cut ? android.text.TextUtils.TruncateAt.END : null);
    }
}
