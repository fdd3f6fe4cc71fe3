package unnamed;

/** Hears a value change. */
public interface ChangeObserver {
    void onChanged(Object value);
}
