/*
 * Clickable link text that asks the fingerprint view's callbacks to switch the authentication
 * method. The method code passed depends on which suffix string resource the span was built for;
 * any other resource id makes the click do nothing.
 */
package unnamed;

import anddea.youtube.music.R;

import android.text.style.ClickableSpan;
import android.view.View;

final class FingerprintAuthLinkSpan extends ClickableSpan {
    final int stringResId;
    final FingerprintAuthView viewHolder;

    public FingerprintAuthLinkSpan(FingerprintAuthView viewHolder, int stringResId) {
        this.stringResId = stringResId;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        if (stringResId == R.string.other_methods_suffix) {
            viewHolder.callbacks.switchAuthMethod(4);
        } else if (stringResId == R.string.use_password_suffix) {
            viewHolder.callbacks.switchAuthMethod(7);
        }
    }
}
