package unnamed;

import android.view.View;

/** Makes a row's view send its command when tapped, and tells its listener first. */
public final class ActionController {
    private final View view;
    private ActionListener listener;
    private ActionParams params;

    ActionController(View view) {
        this.view = view;
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAction();
            }
            if (params != null) {
                params.send();
            }
        });
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    public void setParams(ActionParams params) {
        this.params = params;
    }

    /** The view no longer answers taps. */
    public void release() {
        view.setOnClickListener(null);
        view.setClickable(false);
        listener = null;
        params = null;
    }
}
