package unnamed;

import android.view.View;

/** After each layout of the dialog, fits it to the window again. */
public final class DialogLayoutChangeListener implements View.OnLayoutChangeListener {
    private final PasswordAuthDialog dialog;
    private final View rootView;

    public DialogLayoutChangeListener(PasswordAuthDialog dialog, View rootView) {
        this.dialog = dialog;
        this.rootView = rootView;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        rootView.post(new DialogResizeRunnable(dialog, rootView));
    }
}
