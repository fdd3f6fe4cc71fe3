package unnamed;

import android.view.View;

/** The answer to the ask page's first query: the loading frame goes, and the answer is handled. */
public final class QueryResponseCallback implements ResultCallback {
    private final VoiceSearchFragment owner;

    public QueryResponseCallback(VoiceSearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(Object response) {
        if (owner.loadingFrame != null) owner.loadingFrame.setVisibility(View.GONE);
        if (response != null) owner.handleResponse((SearchResponse) response);
    }
}
