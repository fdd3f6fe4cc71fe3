package unnamed;

import android.view.View;

/** Sound search's history button: closes the page and opens the history. */
public final class HistoryClickListener implements View.OnClickListener {
    private final VoiceSearchFragment owner;

    public HistoryClickListener(VoiceSearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.dismiss();
        owner.commandResolver.execute(BrowseCommands.fromBrowseId("FEmusic_history"));
    }
}
