package unnamed;

/** Makes the action bar's items. */
public final class ActionBarItemFactory {
}
