/*
 * Clickable text span that reports a result through the page presenter's listener: code 4 for the
 * other-methods suffix string id, code 6 for the fingerprint suffix id, and nothing for any other
 * id.
 */
package unnamed;

import anddea.youtube.music.R;

import android.text.style.ClickableSpan;
import android.view.View;

final class OtherMethodsSpan extends ClickableSpan {
    final int actionId;
    final ReauthPagePresenter pageState;

    public OtherMethodsSpan(ReauthPagePresenter pageState, int actionId) {
        this.actionId = actionId;
        this.pageState = pageState;
    }

    @Override
    public final void onClick(View clickedView) {
        int actionId = this.actionId;
        if (actionId == R.string.other_methods_suffix) {
            this.pageState.listener.onResult(4);
        } else if (actionId == R.string.use_fingerprint_suffix) {
            this.pageState.listener.onResult(6);
        }
    }
}
