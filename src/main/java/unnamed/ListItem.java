package unnamed;

/** A row of a sheet's list: the layout it is drawn with and whether it can be chosen. */
public interface ListItem {
    int getLayoutResId();

    boolean isEnabled();
}
