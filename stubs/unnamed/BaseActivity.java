package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the support library's AppCompatActivity as the app's peered activities extend it:
 * context-available listeners, a lifecycle, a component made once, the night-mode and locale hooks,
 * and the answers that come back to the activity handed on to its result listeners.
 */
public abstract class BaseActivity extends jn {
    private final List<OnContextAvailableListener> contextListeners = new ArrayList<>();
    private final List<ResultListener> resultListeners = new ArrayList<>();
    private GeneratedComponent component;

    /** Hears that the activity has its context, before onCreate goes on. */
    public interface OnContextAvailableListener {
        void onContextAvailable(Context context);
    }

    public final void addOnContextAvailableListener(OnContextAvailableListener listener) {
        contextListeners.add(listener);
    }

    /** Hears the answers that come back to the activity: a started activity's result, a permission request's. */
    public interface ResultListener {
        void onActivityResult(int requestCode, int resultCode, Intent data);

        void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    }

    public final void addResultListener(ResultListener listener) {
        resultListeners.add(listener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (ResultListener listener : resultListeners) listener.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (ResultListener listener : resultListeners) listener.onRequestPermissionsResult(requestCode, permissions, grantResults);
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
