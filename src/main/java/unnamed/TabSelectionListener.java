package unnamed;

/** Hears a tab being selected. */
public interface TabSelectionListener {
    void onTabSelected(int index, boolean fromUser);
}
