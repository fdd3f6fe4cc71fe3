/*
 * Handles a VoiceSearchResponse for the voice search fragment. It clears and re-enables the text
 * input, hides the ask-music background view, then passes any non-null response to handleResponse.
 */
package unnamed;

import anddea.youtube.music.R;

import android.view.View;
import android.widget.EditText;

import com.airbnb.lottie.LottieAnimationView;

public final class VoiceInputResetListener implements ResultCallback {
    public final VoiceSearchFragment owner;

    public VoiceInputResetListener(VoiceSearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(Object obj) {
        VoiceSearchFragment owner = this.owner;
        VoiceSearchResponse autocompleteResponse = (VoiceSearchResponse) obj;
        EditText textInput = owner.textInput;
        if (textInput != null) {
            textInput.setText("");
            if (autocompleteResponse != null
                    && (autocompleteResponse.presenceFlags & 8) != 0) {
                owner.textInput.setHint(R.string.multi_turn_input_prompt);
            }
        }
        owner.setInputEnabled(true);
        LottieAnimationView backgroundView = owner.askMusicBackground;
        if (backgroundView != null) {
            backgroundView.d();
            // Input is re-enabled and the background hidden even for a null response; only
            // handleResponse is skipped then.
            owner.askMusicBackground.setVisibility(View.GONE);
        }
        if (autocompleteResponse != null) {
            owner.handleResponse(autocompleteResponse);
        }
    }
}
