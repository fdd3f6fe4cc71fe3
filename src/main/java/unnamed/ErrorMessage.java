package unnamed;

/** A message with a text. */
public interface ErrorMessage {
    void setText(CharSequence text);
}
