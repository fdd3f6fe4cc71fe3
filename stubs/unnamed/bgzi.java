package unnamed;

import android.app.Fragment;
import android.os.Bundle;

/** Stand-in for the account library's helper that binds a fragment to an account, under its short name. */
public final class bgzi {
    private bgzi() {
    }

    public static void e(Fragment fragment, Object account) {
        Bundle arguments = fragment.getArguments() != null ? fragment.getArguments() : new Bundle();
        arguments.putString("account", String.valueOf(account));
        fragment.setArguments(arguments);
    }
}
