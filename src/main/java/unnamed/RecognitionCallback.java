package unnamed;

import android.view.View;

/**
 * Hears the recognizer: listening has started (the last error goes), the words heard so far (shown as they come; on
 * the ask page, in its box), and the server's answer, which the page handles once (the ask page
 * sends the words heard instead).
 */
public final class RecognitionCallback {
    private final VoiceSearchFragment owner;

    public RecognitionCallback(VoiceSearchFragment owner) {
        this.owner = owner;
    }

    public void onListeningStarted() {
        if (owner.errorTextView != null) owner.errorTextView.setVisibility(View.GONE);
        owner.updateState();
    }

    public void onPartialResult(String stable, String unstable) {
        if (!owner.listening) return;
        owner.speechReceived = true;
        if (owner.viewMode == 3) {
            if (owner.textInput != null) owner.textInput.setText((stable + " " + unstable).trim());
            return;
        }
        if (owner.stateTextView != null) owner.stateTextView.setVisibility(View.GONE);
        if (owner.listeningVoiceTipsText != null) owner.listeningVoiceTipsText.setVisibility(View.GONE);
        if (owner.stableRecognizedText != null) {
            owner.stableRecognizedText.setText(stable);
            owner.stableRecognizedText.setVisibility(View.VISIBLE);
        }
        if (owner.unstableRecognizedText != null) {
            owner.unstableRecognizedText.setText(unstable);
            owner.unstableRecognizedText.setVisibility(View.VISIBLE);
        }
    }

    public void onResult(SearchResponse response) {
        if (owner.resultHandled || !owner.listening) return;
        owner.resultHandled = true;
        owner.listening = false;
        if (owner.micAnimationController != null) owner.micAnimationController.onIdle();
        if (owner.viewMode == 3) {
            owner.setInputEnabled(true);
            owner.submitTextQuery();
            return;
        }
        owner.handleResponse(response);
        if (owner.viewMode == 4 && (response.bitField0 & 65536) != 0) owner.cancelListening();
    }
}
