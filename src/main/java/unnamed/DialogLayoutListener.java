package unnamed;

/** Hears when the panel that a dialog belongs to expands. */
public interface DialogLayoutListener {
    void onPanelExpanded();
}
