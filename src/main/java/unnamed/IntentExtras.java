package unnamed;

import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;

/** Reads an intent's parcelable extra with the call each Android release offers. */
public final class IntentExtras {
    private IntentExtras() {}

    public static Object getParcelableExtra(Intent intent, String name, Class<? extends Parcelable> type) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? intent.getParcelableExtra(name, type) : intent.getParcelableExtra(name);
    }
}
