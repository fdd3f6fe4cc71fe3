package unnamed;

/** A message to show the user, being built. */
public class ErrorState implements ErrorMessage {
    private CharSequence text = "";

    @Override
    public void setText(CharSequence text) {
        this.text = text;
    }

    /** The message to show. */
    public CharSequence build() {
        return text;
    }
}
