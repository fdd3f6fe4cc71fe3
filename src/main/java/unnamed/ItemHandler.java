package unnamed;

/** The scope of a page's items and header: what they subscribe to ends with the page's view. */
public class ItemHandler extends SubscriptionScope {
}
