package unnamed;

/** The items of a list that a docked header reads: which dock, and what each docked header carries. */
public interface DockAdapter {
    boolean isDockable(int position);

    Object getItem(int position);

    Object getHeaderData(int position);
}
