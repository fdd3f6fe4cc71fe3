package unnamed;

import android.view.View;

/** The header's close button: closes the page (asking first where it must). */
public final class BackButtonClickListener implements View.OnClickListener {
    private final VoiceSearchFragment owner;

    public BackButtonClickListener(VoiceSearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.handleClose();
    }
}
