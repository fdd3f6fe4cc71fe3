package unnamed;

/** Hears a page's list scroll. */
public class ScrollListener extends ud {
}
