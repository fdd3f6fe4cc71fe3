package unnamed;

/** A sent ask failed: the box takes typing again, and the zero state shows the error. */
public final class SubmitErrorCallback implements ResultCallback {
    private final VoiceSearchFragment owner;

    public SubmitErrorCallback(VoiceSearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(Object error) {
        owner.showZeroState();
    }
}
