package unnamed;

import android.app.FragmentManager;

/** Stand-in for the support library's FragmentManager, under its short name, on the framework's. */
public class eu {
    public final FragmentManager manager;
    /** The fragment result listeners (l) and the results kept for later (k), by key. */
    public final java.util.Map<String, ep> l = new java.util.HashMap<>();
    public final java.util.Map<String, android.os.Bundle> k = new java.util.HashMap<>();

    /** Whether the manager logs at the level. */
    public static boolean ac(int level) {
        return false;
    }

    public eu(FragmentManager manager) {
        this.manager = manager;
    }

    public final void popBackStack(String name, int flags) {
        manager.popBackStack(name, flags);
    }

    public final boolean executePendingTransactions() {
        return manager.executePendingTransactions();
    }

    public final int getBackStackEntryCount() {
        return manager.getBackStackEntryCount();
    }

    /** Whether a transaction may commit now, that is, the state is not saved yet. */
    public final boolean isStateSaved() {
        return manager.isStateSaved();
    }

    /** The fragment in the container, or the one with the id; none when there is none. */
    public final dc findFragmentById(int id) {
        return (dc) manager.findFragmentById(id);
    }

    public final boolean isDestroyed() {
        return manager.isDestroyed();
    }

    /** The fragment in the container, or null. */
    public final dc e(int containerId) {
        return findFragmentById(containerId);
    }

    /** The factory that makes fragments from their class names. */
    public final do_ i() {
        return new do_();
    }

    /** Runs the pending transactions now. */
    public final boolean ak() {
        return manager.executePendingTransactions();
    }
}
