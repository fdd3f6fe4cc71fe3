package unnamed;

/** A sheet row that draws itself: its root view is its holder. */
public interface CustomListItem extends ListItem {
}
