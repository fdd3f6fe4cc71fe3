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
        if (owner.listening) {
            owner.cancelListening();
            return;
        }
        if (owner.recognizer == null) owner.createRecognizer("");
        if (owner.errorVoiceTips != null) owner.errorVoiceTips.setVisibility(View.GONE);
        owner.startListening();
    }
}
