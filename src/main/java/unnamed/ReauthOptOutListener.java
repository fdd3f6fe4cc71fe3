/*
 * Forwards a check box's state to the reauth callbacks as the opt-out flag.
 */
package unnamed;

import android.widget.CompoundButton;

/** Tells whether the user opts out of being asked. */
public final class ReauthOptOutListener implements CompoundButton.OnCheckedChangeListener {
    private final FingerprintAuthCallbacks callbacks;

    public ReauthOptOutListener(FingerprintAuthCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        // Checked means opt out; each toggle passes the new state straight through.
        callbacks.setReauthOptOut(checked);
    }
}
