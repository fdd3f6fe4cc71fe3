package unnamed;

/** A sheet row that shows a spinner while its choice is being carried out. */
public class LoadingListItem extends EnableableListItem {
    public boolean loading;

    public LoadingListItem(String text) {
        super(text);
    }
}
