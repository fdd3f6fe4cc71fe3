package unnamed;

/** Opens the playing song's menu. */
public interface OverflowListener {
    void showOverflowMenu();
}
