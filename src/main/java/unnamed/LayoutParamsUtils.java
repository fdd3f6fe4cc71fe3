/*
 * Snapshots a view's margins into a LayoutParamsProto and writes such a snapshot back. Start and
 * end margins are used, so the saved left and right follow layout direction. Typed param updates
 * are forwarded to LayoutUtil.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Optional;

/** Captures a view's margins and sets them again. */
public final class LayoutParamsUtils {
    private LayoutParamsUtils() {
    }

    /** Changes the view's layout params, of the type given, by the spec. */
    public static void updateLayoutParams(View view, java.util.function.Consumer spec, Class type) {
        LayoutUtil.updateLayoutParams(view, spec, type);
    }

    /**
     * Returns empty when the params hold no margins, null included. Otherwise it captures start,
     * top, end and bottom in that order.
     */
    public static Optional capture(ViewGroup.LayoutParams params) {
        if (!(params instanceof ViewGroup.MarginLayoutParams)) {
            return Optional.empty();
        }
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
        // For example, start 8 and end 4 are saved as left 8 and right 4, then restored as start 8
        // and end 4 in either direction.
        return Optional.of(new LayoutParamsProto(margins.getMarginStart(), margins.topMargin, margins.getMarginEnd(), margins.bottomMargin));
    }

    public static void apply(LayoutParamsProto margins, View view) {
        // A view without margin params is left untouched.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.setMarginStart(margins.left);
            params.topMargin = margins.top;
            params.setMarginEnd(margins.right);
            params.bottomMargin = margins.bottom;
            // Setting the params back makes the view lay out again with the new margins.
            view.setLayoutParams(params);
        }
    }
}
