package unnamed;

import android.view.View;

/** Logs each item a nested list binds as shown, through the shelf's logger. */
public final class InteractionLoggingListener implements PresenterAdapter.Listener {
    public InteractionLogger interactionLogger;

    public InteractionLoggingListener(InteractionLogger interactionLogger) {
        this.interactionLogger = interactionLogger;
    }

    @Override
    public void onBound(View view, Object item, int position) {
        if (interactionLogger != null) {
            interactionLogger.logVisibility(new FallbackVisualElement("item:" + position));
        }
    }
}
