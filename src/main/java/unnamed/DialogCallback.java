package unnamed;

/** The confirm button of the discard changes dialog discards them. */
public final class DialogCallback {
    private final DiscardAction action;

    public DialogCallback(DiscardAction action) {
        this.action = action;
    }

    public void onConfirm() {
        action.discard();
    }
}
