package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** Applies the margins that a context gives its views ("margins", a LayoutParamsProto). */
public final class OverlayVisibilityUtils {
    private OverlayVisibilityUtils() {
    }

    public static boolean hasMargins(InteractionContext interactionContext) {
        return interactionContext.get("margins") instanceof LayoutParamsProto;
    }

    /** Sets the context's margins on the view; nothing when the context has none. */
    public static void applyMargins(InteractionContext interactionContext, View view) {
        if (hasMargins(interactionContext)) {
            LayoutParamsUtils.apply((LayoutParamsProto) interactionContext.get("margins"), view);
        }
    }
}
