/*
 * When run, asks the activity's accessibility layer container to have window insets dispatched to
 * it again; run throws NullPointerException if that view is not found.
 */
package unnamed;

import anddea.youtube.music.R;

import android.view.View;

public final class ApplyInsetsRunnable implements Runnable {
    public final MusicActivityPeer peer;

    public ApplyInsetsRunnable(MusicActivityPeer peer) {
        this.peer = peer;
    }

    @Override
    public final void run() {
        View root = this.peer.activity.findViewById(R.id.accessibility_layer_container);
        int flags = InsetsConstants.flags;
        root.requestApplyInsets();
    }
}
