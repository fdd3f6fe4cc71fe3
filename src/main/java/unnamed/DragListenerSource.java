package unnamed;

/** The list that reorders its rows: told when a row's drag handle is pressed. */
public interface DragListenerSource {
    void startDrag(ItemViewHolder holder);
}
