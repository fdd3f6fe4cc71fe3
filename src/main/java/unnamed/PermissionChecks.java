package unnamed;

import android.content.Context;

/** Checks whether the app holds a permission: ContextCompat's check ({@link azy}), under the name its caller uses. */
public final class PermissionChecks {
    private PermissionChecks() {}

    public static int checkPermission(Context context, String permission) {
        return azy.c(context, permission);
    }
}
