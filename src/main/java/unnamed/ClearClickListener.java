package unnamed;

import android.view.View;

/** The ask page's clear button: empties the box. */
public final class ClearClickListener implements View.OnClickListener {
    private final VoiceSearchFragment owner;

    public ClearClickListener(VoiceSearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (owner.textInput != null) owner.textInput.setText("");
    }
}
