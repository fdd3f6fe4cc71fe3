/*
 * Closes the voice search fragment when the dialog's positive button is tapped; any other button
 * leaves the fragment as it is.
 */
package unnamed;

import android.content.DialogInterface;

/** The leave confirmation: leaving closes the page; cancel stays. */
public final class ConfirmLeaveListener implements DialogInterface.OnClickListener {
    private final VoiceSearchFragment owner;

    public ConfirmLeaveListener(VoiceSearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) owner.dismissFragment();
    }
}
