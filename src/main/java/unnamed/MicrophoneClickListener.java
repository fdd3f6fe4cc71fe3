package unnamed;

import android.view.View;

/** The voice page's microphone: stops listening, or listens again. */
public final class MicrophoneClickListener implements View.OnClickListener {
    private final VoiceSearchFragment owner;

    public MicrophoneClickListener(VoiceSearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        toggle(owner, () -> {
            if (owner.errorVoiceTips != null) owner.errorVoiceTips.setVisibility(View.GONE);
        });
    }

    /** Stops listening, or makes the recognizer where there is none and listens, after the step given. */
    static void toggle(VoiceSearchFragment owner, Runnable beforeListening) {
        if (owner.listening) {
            owner.cancelListening();
            return;
        }
        if (owner.recognizer == null) owner.createRecognizer("");
        beforeListening.run();
        owner.startListening();
    }
}
