package unnamed;

import android.view.View;

/** The box taking or losing the focus changes its state (keyboard open or zero state). */
public final class InputFocusListener implements View.OnFocusChangeListener {
    private final VoiceSearchFragment owner;

    public InputFocusListener(VoiceSearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        owner.keyboardRequested = hasFocus;
        owner.updateState();
    }
}
