/*
 * Handles a failed attempt on the page. While retries are unlimited or some remain, it colors the
 * status text with the brand red theme color (0 if unresolved), clears the hint, announces the
 * retry message and, when retries are limited, decrements retriesLeft. Once a limited count is 0,
 * it reports result 2 instead. Example: with limitRetries and retriesLeft 2, two runs prompt again
 * and the third reports 2.
 */
package unnamed;

import anddea.youtube.music.R;

public final class RetryRunnable implements Runnable {
    public final ReauthPagePresenter pageState;

    public RetryRunnable(ReauthPagePresenter pageState) {
        this.pageState = pageState;
    }

    @Override
    public final void run() {
        ReauthPagePresenter pageState = this.pageState;
        if (!pageState.limitRetries || pageState.retriesLeft > 0) {
            int color = ThemeAttributeResolver.findColor(pageState.context, R.attr.ytBrandRed).orElse(0);
            pageState.statusView.setTextColor(color);
            pageState.hintView.setText("");
            ErrorToaster.announce(pageState.announceView, pageState.resources.getString(R.string.retry_password));
            if (pageState.limitRetries) {
                pageState.retriesLeft--;
                return;
            }
            return;
        }
        pageState.listener.onResult(2);
    }
}
