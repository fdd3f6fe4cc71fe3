/*
 * Binds text models into TextViews through binders made per view, giving each a click callback for
 * its position and, for tooltip-styled text, a tooltip button background. The other collaborators
 * are only stored and exposed for callers.
 */
package unnamed;

import anddea.youtube.music.R;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

public final class ViewModelBinder {

    public final BinderHost host;
    private final TextBinderFactory binderFactory;
    public final ImageLoader imageLoader;
    public final ClickHandler clickHandler;
    public final AccessibilityHelper accessibility;
    public final Tracker tracker;
    public final EventLogger logger;

    public ViewModelBinder(BinderHost host, TextBinderFactory binderFactory, ImageLoader imageLoader, Tracker tracker, AccessibilityHelper accessibility, ClickHandler clickHandler, EventLogger logger) {
        this.host = host;
        this.binderFactory = binderFactory;
        this.imageLoader = imageLoader;
        this.clickHandler = clickHandler;
        this.accessibility = accessibility;
        this.tracker = tracker;
        this.logger = logger;
    }

    public static void hideIfEmpty(TextView textView, TextModel model) {
        // TextUtils.isEmpty(null) is true, so this returns for any non-null model and hides the
        // view only when the model is null.
        if ((model != null) || !TextUtils.isEmpty(null)) {
            return;
        }
        textView.setVisibility(View.GONE);
    }

    public final void bind(TextView textView, TooltipInflater inflater, TextModel model, int position) {
        // Views already gone, such as those hidden by hideIfEmpty, are left unbound.
        if (textView.getVisibility() == View.GONE) {
            return;
        }

        if ((model == null) && !TextUtils.isEmpty(null)) {
            TextModelBuilder builder = (TextModelBuilder) TextModel.DEFAULT_INSTANCE.createBuilder();
            throw null;
        }

        TextBinder binder = binderFactory.create(textView);
        binder.bind(model, host.getLoggingContext());
        binder.callback = new TooltipClickCallback(inflater, position);

        // A pending style of type 14 switches the text to the tooltip button background.
        if (binder.pendingTooltipStyle && model.styleCase == 1) {
            int tooltipType = StyleTypes.fromValue((Integer) model.style);
            if (tooltipType != 0 && tooltipType == 14) {
                if (binder.useCompoundBackground) {
                    TextView view = binder.textView;
                    TextBinder.applyBackground(view, DrawableLoader.getDrawable(view.getContext(), R.drawable.tooltip_button_background), true);
                } else {
                    TextView view = binder.textView;
                    ViewUtils.setBackground(view, DrawableLoader.getDrawable(view.getContext(), R.drawable.tooltip_button_background), 0);
                }
                // Marking the binder styled and clearing the pending flag keeps this branch from
                // running again for the same binder.
                binder.tooltipStyled = true;
                binder.pendingTooltipStyle = false;
            }
        }
    }
}
