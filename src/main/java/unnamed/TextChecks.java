package unnamed;

/** Checks on texts. */
public final class TextChecks extends StringChecks {
    private TextChecks() {}
}
