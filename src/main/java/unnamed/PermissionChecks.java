package unnamed;

import android.content.Context;
import androidx.core.content.ContextCompat;

/** Checks whether the app holds a permission: ContextCompat's check, under the name its caller uses. */
public final class PermissionChecks {
    private PermissionChecks() {}

    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
