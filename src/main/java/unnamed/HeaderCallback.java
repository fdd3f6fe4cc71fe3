package unnamed;

/** Told when an option of a panel header's sort menu is chosen. */
public interface HeaderCallback {
    void onBadgeEvent(Object value);
}
