package unnamed;

/** Formats the texts of the chat's input. */
public final class TextFormatter {
}
