package unnamed;

import android.view.View;

/** The ask page's microphone: stops listening, or listens for what to ask. */
public final class MicClickListener implements View.OnClickListener {
    private final VoiceSearchFragment owner;

    public MicClickListener(VoiceSearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        MicrophoneClickListener.toggle(owner, () -> owner.setInputEnabled(false));
    }
}
