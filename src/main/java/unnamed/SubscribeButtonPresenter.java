/*
 * Shows a channel's subscribe state on a text button and toggles it on a tap. A value in the store
 * wins over the renderer's flag, so a state set by a tap outlives rebinding to a renderer whose
 * flag is older. Each tap sends the new state to the server, records it in the store, then sets
 * the label and the selected state.
 */
package unnamed;

import android.app.Activity;
import android.widget.TextView;

/** Shows whether the user is subscribed to the channel; a tap subscribes or unsubscribes. */
public final class SubscribeButtonPresenter {
    private final Activity activity;
    private final SubscribeCommandHandler commandHandler;
    private final SubscribeStateStore stateStore;
    private final TextView button;
    private SubscribeButtonRenderer renderer;

    public SubscribeButtonPresenter(Activity activity, SubscribeCommandHandler commandHandler, SubscribeStateStore stateStore, AccountProvider accountProvider, ResponseHandler responseHandler, Object style, TextView button, Object icon, Object listener) {
        this.activity = activity;
        this.commandHandler = commandHandler;
        this.stateStore = stateStore;
        this.button = button;
        button.setOnClickListener(view -> toggle());
    }

    public void bind(SubscribeButtonRenderer renderer) {
        this.renderer = renderer;
        Boolean stored = stateStore.get(renderer.channelId);
        show(stored != null ? stored : renderer.subscribed);
    }

    private void toggle() {
        // Taps before bind or after reset do nothing.
        if (renderer == null) return;
        Boolean stored = stateStore.get(renderer.channelId);
        // Example: the renderer says subscribed, the store holds nothing, so the tap computes
        // false and unsubscribes.
        boolean subscribed = !(stored != null ? stored : renderer.subscribed);
        commandHandler.setSubscribed(renderer.channelId, subscribed);
        stateStore.put(renderer.channelId, subscribed);
        show(subscribed);
    }

    private void show(boolean subscribed) {
        button.setText(subscribed ? anddea.youtube.music.R.string.subscribed : anddea.youtube.music.R.string.subscribe);
        button.setSelected(subscribed);
    }

    public void reset() {
        renderer = null;
        button.setText(null);
    }
}
