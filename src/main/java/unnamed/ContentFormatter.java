package unnamed;

/** Formats a server text for a view: none stays none unless it must be shown empty. */
public final class ContentFormatter {
    private ContentFormatter() {}

    public static CharSequence format(FormattedString text, AccountProvider router, boolean keepEmpty) {
        if (text == null) return keepEmpty ? "" : null;
        return SpannedTextUtil.toSpanned(text);
    }
}
