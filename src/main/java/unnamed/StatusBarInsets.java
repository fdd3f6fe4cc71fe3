/*
 * Gives the status bar's height as the top inset and passes each inset update from the helper on
 * to one stream of changes.
 */
package unnamed;

/** The status bar's top inset, and its changes. */
public final class StatusBarInsets {
    private final WindowInsetsHelper insets;
    private final ValueStream changes = new ValueStream();

    public StatusBarInsets(WindowInsetsHelper insets) {
        this.insets = insets;
        insets.observeInsets().ai(changes::onNext, null);
    }

    public ValueStream insetChanges() {
        return changes;
    }

    public int getTopInset() {
        // Read from the helper on each call rather than kept from the stream.
        return insets.getStatusBarHeight();
    }
}
