/*
 * Both calls empty the container first, so a render replaces whatever an earlier render put there;
 * visibility is logged only when the options carry a logger.
 */
package unnamed;

import android.view.ViewGroup;

/** Renders element trees into a container, and clears what was rendered there. */
public final class ElementsUtil {
    private ElementsUtil() {
    }

    public static void clear(ViewGroup container, Object environment) {
        container.removeAllViews();
    }

    public static void render(ElementTree tree, ViewGroup container, Object environment, ElementRenderOptions options) {
        container.removeAllViews();
        // A page that is not a view leaves the container empty.
        if (tree.page instanceof android.view.View) container.addView((android.view.View) tree.page);
        if (options.interactionLogger != null) options.interactionLogger.logVisibility(new FallbackVisualElement(tree.page));
    }
}
