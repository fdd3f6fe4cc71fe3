package unnamed;

import android.content.Context;

/** Stand-in for the dependency injector's application lookup: the application a context belongs to. */
public final class ApplicationProvider {
    private ApplicationProvider() {
    }

    public static Object get(Context context) {
        return context.getApplicationContext();
    }
}
