package unnamed;

import android.view.View;

/** The ask page's first query failed: the loading frame goes, and the zero state shows the error. */
public final class QueryErrorCallback implements ResultCallback {
    private final VoiceSearchFragment owner;

    public QueryErrorCallback(VoiceSearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(Object error) {
        if (owner.loadingFrame != null) owner.loadingFrame.setVisibility(View.GONE);
        owner.showZeroState();
    }
}
