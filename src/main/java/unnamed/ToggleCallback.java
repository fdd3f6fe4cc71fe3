package unnamed;

/** Picks one side of the toggle. */
public interface ToggleCallback {
    void onSelect();
}
