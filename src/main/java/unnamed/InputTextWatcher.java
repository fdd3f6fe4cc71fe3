package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

/** Typing shows the clear and send buttons in place of the microphone; an empty box shows the microphone again. */
public final class InputTextWatcher implements TextWatcher {
    private final VoiceSearchFragment owner;

    public InputTextWatcher(VoiceSearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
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
