/*
 * When the popup is dismissed, calls onDismissed on each listener in turn, then calls the sheet's
 * own dismiss listener if one is set.
 */
package unnamed;

import android.widget.PopupWindow;

import java.util.function.Supplier;

/** Tells a closed contextual sheet's listeners, and its own dismiss listener, that it closed. */
public class SheetDismissHandler implements PopupWindow.OnDismissListener {
    private final Iterable<?> listeners;
    private final Supplier<PopupWindow.OnDismissListener> dismissListener;

    public SheetDismissHandler(ContextualSheet sheet) {
        // The supplier reads sheet.dismissListener at dismissal time, so a listener set after
        // construction is still called.
        this(sheet.listeners, () -> sheet.dismissListener);
    }

    protected SheetDismissHandler(Iterable<?> listeners, Supplier<PopupWindow.OnDismissListener> dismissListener) {
        this.listeners = listeners;
        this.dismissListener = dismissListener;
    }

    @Override
    public final void onDismiss() {
        // An element that is not a SheetStateListener throws ClassCastException.
        for (Object listener : listeners) ((SheetStateListener) listener).onDismissed();
        if (dismissListener.get() != null) dismissListener.get().onDismiss();
    }
}
