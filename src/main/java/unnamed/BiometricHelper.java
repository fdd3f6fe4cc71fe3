package unnamed;

import android.app.KeyguardManager;
import android.content.Context;

/** What the device offers to confirm the user: the screen lock counts as a credential when it is secure. */
public final class BiometricHelper {
    public final Context context;

    public BiometricHelper(Context context) {
        this.context = context;
    }

    public boolean isDeviceCredentialAvailable() {
        KeyguardManager keyguard = context.getSystemService(KeyguardManager.class);
        return keyguard != null && keyguard.isDeviceSecure();
    }
}
