package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

/** The keyboard's send or done key sends what is typed. */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    private final VoiceSearchFragment owner;

    public EditorActionListener(VoiceSearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        owner.submitTextQuery();
        return true;
    }
}
