package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for an Rx composite disposable: ends every subscription it holds at once. */
public class DisposableCollector {
    private final List<SubscriptionHandle> handles = new ArrayList<>();

    public DisposableCollector(int capacity) {
    }

    public void addAll(SubscriptionHandle[] added) {
        java.util.Collections.addAll(handles, added);
    }

    public void clear() {
        for (SubscriptionHandle handle : handles) DisposableHelper.dispose(handle);
        handles.clear();
    }
}
