package unnamed;

import android.view.View;

/** The language button: opens the voice language selector. */
public class LanguageButtonClickListener implements View.OnClickListener {
    private final VoiceSearchFragment owner;

    public LanguageButtonClickListener(VoiceSearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.openLanguageSelector();
    }
}
