package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** Lays out a presenter's view: its margins, and the page padding its context gives. */
public final class PresenterViews {
    private PresenterViews() {
    }

    public static void updateMargins(View view, int start, int end) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.setMarginStart(start);
            params.setMarginEnd(end);
            view.setLayoutParams(params);
        }
    }

    /** A page padding of -1 leaves the view's own padding. */
    public static void applyContext(View view, InteractionContext interactionContext) {
        int padding = interactionContext.getInt("pagePadding", -1);
        if (padding >= 0) view.setPaddingRelative(padding, view.getPaddingTop(), padding, view.getPaddingBottom());
    }
}
