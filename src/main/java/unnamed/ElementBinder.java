/*
 * Holds a single TextView and, on each bind, sets it to a contextual endpoint payload's text.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/** Shows a renderer's content in a header: a contextual endpoint's text. */
public final class ElementBinder {
    private final TextView view;

    public ElementBinder(Context context) {
        view = new TextView(context);
    }

    public void bind(InteractionContext context, RendererContent content) {
        Object payload = content.payload;
        // Any other payload clears the text, so a reused view drops the earlier content.
        view.setText(payload instanceof ContextualEndpoint ? SpannedTextUtil.toCharSequence(((ContextualEndpoint) payload).text) : null);
    }

    public View getView() {
        return view;
    }
}
