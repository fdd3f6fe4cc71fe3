package unnamed;

import android.view.View;

/** The language's name: opens the voice language selector. */
public final class LanguageTitleClickListener implements View.OnClickListener {
    private final VoiceSearchFragment owner;

    public LanguageTitleClickListener(VoiceSearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.openLanguageSelector();
    }
}
