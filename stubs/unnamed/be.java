package unnamed;

import android.app.FragmentTransaction;

/** Stand-in for the support library's back stack record, under its short name: a transaction of eu. */
public final class be extends fj {
    private final FragmentTransaction transaction;

    public be(eu manager) {
        this.transaction = manager.manager.beginTransaction();
    }

    @Override
    public fj add(int containerId, dc fragment, String tag) {
        transaction.add(containerId, fragment, tag);
        return this;
    }

    @Override
    public fj replace(int containerId, dc fragment, String tag) {
        transaction.replace(containerId, fragment, tag);
        return this;
    }

    @Override
    public fj addToBackStack(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    @Override
    public fj setPrimaryNavigationFragment(dc fragment) {
        transaction.setPrimaryNavigationFragment(fragment);
        return this;
    }

    @Override
    public boolean m() {
        return transaction.isEmpty();
    }

    @Override
    public int commit() {
        if (n != null) transaction.setBreadCrumbTitle(n);
        return transaction.commit();
    }

    @Override
    public void commitNow() {
        transaction.commitNow();
    }
}
