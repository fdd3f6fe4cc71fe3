package unnamed;

/** Hears the play queue's items change. */
public interface QueueListListener {
    void onItemsInserted(int start, int count);

    void onItemsRemoved(int start, int count);

    void onItemsChanged(int start, int count);

    void onItemMoved(int from, int to);
}
