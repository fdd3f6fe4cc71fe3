package unnamed;

import android.view.View;

/** The sheet dragged away (hidden, state 5) closes the page. */
public final class BottomSheetStateCallback extends bfsh {
    private final VoiceSearchFragment owner;

    public BottomSheetStateCallback(VoiceSearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onStateChanged(View sheet, int newState) {
        if (newState == 5) owner.dismissFragment();
    }
}
