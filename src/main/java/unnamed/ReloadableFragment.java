package unnamed;

/** A page that a command can reload. */
public interface ReloadableFragment {
    void onReloadRequested();
}
