/*
 * Holds a widget action with the context and component name it needs, and hands all three to the
 * receiver's handleAction when the consumer is given a value.
 */
package unnamed;

import android.content.Context;

import com.google.android.apps.youtube.music.player.widget.base.PendingIntentReceiver;

/** Runs a widget button's action once the flags are loaded. */
public final class PausedStartCallback implements RxConsumer {
    private final PendingIntentReceiver receiver;
    private final Context context;
    private final String action;
    private final String componentName;

    public PausedStartCallback(PendingIntentReceiver receiver, Context context, String action, String componentName) {
        this.receiver = receiver;
        this.context = context;
        this.action = action;
        this.componentName = componentName;
    }

    @Override
    public void accept(Object value) {
        // The value passed in is ignored; only its arrival matters.
        receiver.handleAction(context, action, componentName);
    }
}
