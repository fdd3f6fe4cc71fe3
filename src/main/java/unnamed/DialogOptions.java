package unnamed;

/** What a dialog shows: its title, message, buttons and what its confirm button does. */
public final class DialogOptions {
    public String title;
    public FormattedString message;
    public ButtonRenderer confirmButton;
    public ButtonRenderer cancelButton;
    public DialogCallback callback;

    public DialogOptions build() {
        return this;
    }
}
