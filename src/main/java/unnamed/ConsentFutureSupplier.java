/*
 * Reads every stored consent from MbsConsentStore through the peer's fragment activity, then
 * completes a TracedFuture with them before returning it, so the read happens on the caller's
 * thread.
 */
package unnamed;

import java.util.function.Supplier;

/** Loads the consents of the apps that browsed media. */
public final class ConsentFutureSupplier implements Supplier<Object> {
    private final PrivacyPrefsFragmentPeer peer;

    public ConsentFutureSupplier(PrivacyPrefsFragmentPeer peer) {
        this.peer = peer;
    }

    @Override
    public Object get() {
        TracedFuture future = new TracedFuture();
        future.complete(MbsConsentStore.consents(peer.fragment.getActivity()));
        return future;
    }
}
