package unnamed;

/** Stand-in for the maker's peer library's checks of a started fragment: it has its host and its peer. */
public final class FragmentDebug {
    private FragmentDebug() {
    }

    public static void check(android.app.Fragment fragment) {
        if (fragment.getActivity() == null) throw new IllegalStateException(fragment + " started without a host.");
    }

    public static void report(android.app.Fragment fragment) {
        android.util.Log.d("FragmentDebug", fragment + " started in " + fragment.getActivity());
    }
}
