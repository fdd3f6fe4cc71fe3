package unnamed;

/** Makes the options of a dialog. */
public final class DialogBuilder {
    private DialogBuilder() {
    }

    public static DialogOptions newOptions() {
        return new DialogOptions();
    }
}
