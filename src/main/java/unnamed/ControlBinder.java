/*
 * Shows a server control as a switch: bind sets its label and checked state, and each flip of the
 * switch is pushed to every subscriber of stateChanges. Subscribing adds a listener, and the
 * handle it returns removes that listener again.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Switch;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** Shows a header body's control as a switch; its state changes are a stream of booleans. */
public final class ControlBinder {
    private final Switch view;
    private final List<Consumer<Object>> listeners = new ArrayList<>();

    public ControlBinder(Context context) {
        view = new Switch(context);
        view.setOnCheckedChangeListener((button, on) -> {
            // Iterating over a copy lets a listener unsubscribe during its callback without
            // breaking the loop.
            for (Consumer<Object> listener : new ArrayList<>(listeners)) listener.accept(on);
        });
    }

    public void bind(InteractionContext context, ControlRenderer control) {
        view.setText(SpannedTextUtil.toCharSequence(control.label));
        // setChecked fires the change listener when the state differs, so binding a new state also
        // reaches the subscribers.
        view.setChecked(control.on);
    }

    public View getView() {
        return view;
    }

    public EventStream stateChanges() {
        return new EventStream((next, error, end) -> {
            listeners.add(next);
            return () -> listeners.remove(next);
        });
    }
}
