/*
 * Handles a SearchResponse for the voice search fragment. It clears the text input, re-enables
 * input and hides the ask-music background animation, then passes any non-null response to
 * handleResponse.
 */
package unnamed;

import anddea.youtube.music.R;

import android.view.View;
import android.widget.EditText;

public final class VoiceInputResetCallback implements ResultCallback {
    public final VoiceSearchFragment owner;

    public VoiceInputResetCallback(VoiceSearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(Object obj) {
        VoiceSearchFragment owner = this.owner;
        SearchResponse autocompleteResponse = (SearchResponse) obj;
        EditText textInput = owner.textInput;
        if (textInput != null) {
            textInput.setText("");
            if (autocompleteResponse != null
                    && (autocompleteResponse.bitField0 & 8) != 0) {
                owner.textInput.setHint(R.string.multi_turn_input_prompt);
            }
        }
        owner.setInputEnabled(true);
        if (owner.askMusicBackground != null) {
            owner.askMusicBackground.cancelAnimation();
            // Input is re-enabled and the background hidden even for a null response.
            owner.askMusicBackground.setVisibility(View.GONE);
        }
        if (autocompleteResponse != null) {
            owner.handleResponse(autocompleteResponse);
        }
    }
}
