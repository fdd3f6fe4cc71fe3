package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

/** Typing shows the clear and send buttons in place of the microphone; an empty box shows the microphone again. */
public final class InputTextWatcher extends EmptyTextWatcher {
    private final VoiceSearchFragment owner;

    public InputTextWatcher(VoiceSearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void afterTextChanged(Editable text) {
        boolean typed = !TextUtils.isEmpty(text);
        if (owner.textInputClear != null) owner.textInputClear.setVisibility(typed ? View.VISIBLE : View.GONE);
        if (owner.textInputMic != null) owner.textInputMic.setVisibility(typed ? View.GONE : View.VISIBLE);
        owner.setSubmitEnabled(typed && !owner.listening);
        if (typed) owner.setTypingEnabled(true);
        owner.updateState();
    }
}
