/*
 * Ties a header tap to the item view's command handler, unwrapping the header button only at tap
 * time, so it uses whatever the renderer holds then.
 */
package unnamed;

import android.view.View;

/** A tap on a held message's header: runs the header button's command. */
public final class AutoModHeaderClickListener implements View.OnClickListener {
    private final LiveChatAutoModItemView item;
    private final AutoModMessageRenderer renderer;

    public AutoModHeaderClickListener(LiveChatAutoModItemView item, AutoModMessageRenderer renderer) {
        this.item = item;
        this.renderer = renderer;
    }

    @Override
    public void onClick(View view) {
        ButtonRenderer button = (ButtonRenderer) RendererUnwrapper.unwrap(renderer.headerButton);
        // When unwrapping yields null, such as with no header button, the tap does nothing.
        if (button != null) item.commandHandler.navigate(button.command, null);
    }
}
