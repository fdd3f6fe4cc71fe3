package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

/**
 * Binds one text model to a text view: shows its text, hides the view when there is none, and
 * marks a model that asks for a style, so that the caller restyles the view once.
 */
public final class TextBinder {
    public final TextView textView;
    public boolean useCompoundBackground;
    public boolean pendingTooltipStyle;
    public boolean tooltipStyled;
    public TooltipClickCallback callback;

    public TextBinder(TextView textView) {
        this.textView = textView;
    }

    public void bind(TextModel model, Object loggingContext) {
        CharSequence text = model == null ? null : model.text;
        textView.setText(text);
        textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        pendingTooltipStyle = model != null && model.styleCase == 1;
    }

    /** Sets the background; with keepPadding the view keeps the padding it had. */
    public static void applyBackground(TextView view, Drawable background, boolean keepPadding) {
        int left = view.getPaddingLeft(), top = view.getPaddingTop(), right = view.getPaddingRight(), bottom = view.getPaddingBottom();
        view.setBackground(background);
        if (keepPadding) view.setPadding(left, top, right, bottom);
    }
}
