/*
 * Holds four theme attribute ids, fixed at construction, for a poll card's background, menu
 * button, title text and body text colours.
 */
package unnamed;

/** The theme attributes of a poll card's colours. */
public final class PollStyle implements PollStyleSource {
    public final int backgroundAttr;
    public final int menuButtonColorAttr;
    public final int titleTextColorAttr;
    public final int bodyTextColorAttr;

    public PollStyle(int backgroundAttr, int menuButtonColorAttr, int titleTextColorAttr, int bodyTextColorAttr) {
        this.backgroundAttr = backgroundAttr;
        this.menuButtonColorAttr = menuButtonColorAttr;
        this.titleTextColorAttr = titleTextColorAttr;
        this.bodyTextColorAttr = bodyTextColorAttr;
    }
}
