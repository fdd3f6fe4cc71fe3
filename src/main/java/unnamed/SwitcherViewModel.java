package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/** What the switcher's list shows, kept apart from the dialog; a change of the accounts loads them again. */
public final class SwitcherViewModel {
    private final EventBus eventBus;
    public final List<Object> accountItems = new ArrayList<>();
    public WeakReference dialogRef;
    public WeakReference listenerRef;

    public SwitcherViewModel(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    public void subscribe(Class eventType) {
        eventBus.register(this);
    }

    @Subscribe
    public void onAccountsChanged(AccountsChangedEvent event) {
        DialogListener listener = listenerRef == null ? null : (DialogListener) listenerRef.get();
        if (listener != null) listener.onResult(new AccountResult(null, null, listener));
    }
}
