package unnamed;

import android.view.View;

/** Keeps the touch dispatcher attached while the gesture view is in a window. */
public final class DispatcherAttachListener implements View.OnAttachStateChangeListener {
    private final TouchDispatcher dispatcher;

    public DispatcherAttachListener(TouchDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        dispatcher.attached = true;
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        dispatcher.attached = false;
    }
}
