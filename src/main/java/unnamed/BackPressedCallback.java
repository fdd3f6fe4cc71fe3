package unnamed;

import android.window.OnBackInvokedCallback;

/** Back, from Android 13: closes the page (asking first where it must). */
public final class BackPressedCallback implements OnBackInvokedCallback {
    private final VoiceSearchFragment owner;

    public BackPressedCallback(VoiceSearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onBackInvoked() {
        owner.handleClose();
    }
}
