package unnamed;

import android.view.View;

/** Binds a button's hint: its text becomes the view's tooltip, and the hint is logged. */
public final class TrackingBinder {
    public void bindHint(HintRenderer hint, View view, HintContainer container, InteractionLogger logger) {
        view.setTooltipText(hint.text);
        if (logger != null) logger.logVisibility(new FallbackVisualElement("hint:" + hint.text));
    }
}
