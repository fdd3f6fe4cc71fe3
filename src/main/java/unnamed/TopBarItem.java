package unnamed;

/** One button of a top bar: a menu button (case 65153809) or a wrapped one (case 322055134). */
public final class TopBarItem {
    public final int itemCase;
    public final Object item;

    public TopBarItem(int itemCase, Object item) {
        this.itemCase = itemCase;
        this.item = item;
    }
}
