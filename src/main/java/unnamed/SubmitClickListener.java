package unnamed;

import android.view.View;

/** The ask page's send button: sends what is typed. */
public final class SubmitClickListener implements View.OnClickListener {
    private final VoiceSearchFragment owner;

    public SubmitClickListener(VoiceSearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.submitTextQuery();
    }
}
