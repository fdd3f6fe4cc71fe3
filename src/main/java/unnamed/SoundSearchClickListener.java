package unnamed;

import android.view.View;

/** The sound search button: stops listening, or listens for the song again. */
public final class SoundSearchClickListener implements View.OnClickListener {
    private final VoiceSearchFragment owner;

    public SoundSearchClickListener(VoiceSearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        MicrophoneClickListener.toggle(owner, () -> { });
    }
}
