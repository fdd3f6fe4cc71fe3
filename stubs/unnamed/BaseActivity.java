package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the support library's AppCompatActivity as the app's peered activities extend it:
 * context-available listeners, a lifecycle, a component made once, and the night-mode and locale hooks.
 */
public abstract class BaseActivity extends jn {
    private final List<OnContextAvailableListener> contextListeners = new ArrayList<>();
    private GeneratedComponent component;

    /** Hears that the activity has its context, before onCreate goes on. */
    public interface OnContextAvailableListener {
        void onContextAvailable(Context context);
    }

    public final void addOnContextAvailableListener(OnContextAvailableListener listener) {
        contextListeners.add(listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        for (OnContextAvailableListener listener : contextListeners) listener.onContextAvailable(this);
        super.onCreate(savedInstanceState);
    }

    /** The activity's component, made once by the activity. */
    public final GeneratedComponent generatedComponent() {
        if (component == null) component = ((GeneratedComponentManager) this).createGeneratedComponent();
        return component;
    }

    public abstract Lifecycle getLifecycle();

    protected void onNightModeChanged(int newNightMode) {
    }

    protected void onLocalesChanged(LocaleListCompat locales) {
    }

    /** Up goes back, as a back press does. */
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
