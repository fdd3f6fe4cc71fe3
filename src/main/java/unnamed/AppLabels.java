package unnamed;

import android.content.pm.PackageManager;

/** An app's label, or its package name when it has none. */
public final class AppLabels {
    private AppLabels() {}

    public static String getLabel(PackageManager packageManager, String packageName) {
        try {
            return packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return packageName;
        }
    }
}
