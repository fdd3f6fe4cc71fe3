package unnamed;

import java.util.concurrent.CompletableFuture;

/** The offer of a paid plan shown after home loads: off here, as the plan is not sold (billing answers unpaid). */
public final class UpsellHelper {
    public final UpsellStore store = new UpsellStore();
    public boolean enabled;

    public void preload() {
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** The offer: none. */
    public CompletableFuture fetch() {
        return CompletableFuture.completedFuture(null);
    }
}
