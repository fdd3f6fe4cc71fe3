/*
 * Carries the mini player's container view group, set once when the holder is made.
 */
package unnamed;

import android.view.ViewGroup;

/** Holds the mini player's container. */
public final class ContainerHolder {
    public final ViewGroup miniPlayerContainer;

    public ContainerHolder(ViewGroup miniPlayerContainer) {
        this.miniPlayerContainer = miniPlayerContainer;
    }
}
