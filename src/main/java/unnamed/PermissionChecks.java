package unnamed;

import android.content.Context;
import android.os.Process;

/** Checks whether the app holds a permission. */
public final class PermissionChecks {
    private PermissionChecks() {}

    public static int checkPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
