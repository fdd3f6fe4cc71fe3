package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** The generated base of the browser activity: it tells its listeners that the context is there, then builds the activity's component once. */
public abstract class BrowserActivityBase extends jn implements ComponentOwner {
    private final List<BrowserContextListener> contextListeners = new ArrayList<>();
    private ComponentSupplier component;

    public final void addOnContextAvailableListener(BrowserContextListener listener) {
        contextListeners.add(listener);
    }

    /** The activity's component, built on first use. */
    public final ComponentSupplier generatedComponent() {
        if (component == null) component = generatedComponent2();
        return component;
    }

    public abstract ActivityLifecycle getLifecycle();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        for (BrowserContextListener listener : contextListeners) listener.onContextAvailable(this);
        super.onCreate(savedInstanceState);
    }

    /** The up arrow: without a parent to go up to, the activity closes. */
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
