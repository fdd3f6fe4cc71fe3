/*
 * Wraps a toast's text; the constructor is private, so instances come only from fromText.
 */
package unnamed;

/** A toast's text. */
public final class ToastMessage {
    public final String text;

    private ToastMessage(String text) {
        this.text = text;
    }

    public static ToastMessage fromText(String text) {
        return new ToastMessage(text);
    }
}
