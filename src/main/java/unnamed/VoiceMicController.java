/*
 * Switches the microphone view between a listening icon with the view activated and an idle icon
 * with it not activated, and keeps the state number that getState returns (2 listening, 1 idle).
 * After release the view is dropped, and later calls only change the state.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.widget.ImageView;

/** The voice page's microphone: its filled icon while listening, the other when idle. */
public final class VoiceMicController implements MicAnimationController {
    private View microphone;
    private final int listeningIcon;
    private final int idleIcon;
    /**
     * Starts at 1, the idle value, but no icon is set until onIdle or onListening runs.
     */
    private int state = 1;

    public VoiceMicController(Context context, View microphone, int listeningIcon, int idleIcon) {
        this.microphone = microphone;
        this.listeningIcon = listeningIcon;
        this.idleIcon = idleIcon;
    }

    private void show(int icon, boolean activated) {
        // Only an ImageView gets the icon; any other view only has its activated flag set.
        if (microphone instanceof ImageView) ((ImageView) microphone).setImageResource(icon);
        if (microphone != null) microphone.setActivated(activated);
    }

    @Override
    public void onListening() {
        state = 2;
        show(listeningIcon, true);
    }

    @Override
    public void onIdle() {
        state = 1;
        show(idleIcon, false);
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void release() {
        // With the view gone, the null checks in show skip it from now on.
        microphone = null;
    }
}
