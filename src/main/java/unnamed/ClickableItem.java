package unnamed;

/** An item of the page that logs its taps. */
public final class ClickableItem {
    public final String id;

    public ClickableItem(String id) {
        this.id = id;
    }
}
