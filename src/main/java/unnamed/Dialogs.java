package unnamed;

/** Makes the builders of dialogs that commands describe. */
public final class Dialogs {
    private Dialogs() {
    }

    public static CommandDialogBuilder newBuilder() {
        return new CommandDialogBuilder();
    }

    public static DialogBuilder builder() {
        return DialogBuilder.create();
    }
}
