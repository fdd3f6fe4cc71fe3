package unnamed;

/** Hears a sheet show and close. */
public interface SheetStateListener {
    void onShown();

    void onDismissed();
}
