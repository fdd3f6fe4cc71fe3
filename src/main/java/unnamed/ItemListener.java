package unnamed;

/** Hears that a list item changed. */
public interface ItemListener {
    void onChanged();
}
