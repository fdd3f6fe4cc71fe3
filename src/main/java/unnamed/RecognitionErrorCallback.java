package unnamed;

/** Nothing heard: the page drops the recognizer and asks to try again. */
public final class RecognitionErrorCallback {
    private final VoiceSearchFragment owner;

    public RecognitionErrorCallback(VoiceSearchFragment owner) {
        this.owner = owner;
    }

    public void onError() {
        if (owner.getActivity() == null) return;
        owner.cancelListening();
    }
}
