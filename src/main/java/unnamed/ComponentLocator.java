package unnamed;

import android.content.Context;

/** Finds the app's component that injects a receiver's parts. */
public final class ComponentLocator {
    private ComponentLocator() {}

    public static Object find(Context context) {
        return new ReceiverComponent(context.getApplicationContext());
    }
}
