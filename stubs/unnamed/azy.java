package unnamed;

import android.content.Context;
import android.os.Process;

/** Stand-in for the support library's ContextCompat, under its short name. */
public final class azy {
    private azy() {
    }

    /** checkSelfPermission: 0 when granted. */
    public static int c(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
