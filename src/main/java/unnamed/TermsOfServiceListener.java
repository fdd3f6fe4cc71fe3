/*
 * When invoked, opens the terms-of-service URI from a string resource in a view intent, using the
 * owner fragment's activity.
 */
package unnamed;

import anddea.youtube.music.R;

import android.app.Activity;
import android.net.Uri;

public final class TermsOfServiceListener implements enu {
    public final AboutSettingsPeer owner;

    public TermsOfServiceListener(AboutSettingsPeer owner) {
        this.owner = owner;
    }

    @Override
    public final void a() {
        Activity activity = this.owner.fragment.getActivity();
        // A fragment without an activity starts nothing.
        if (activity != null) {
            ActivityStarter.startActivity(activity, IntentUtils.viewUri(Uri.parse(activity.getString(R.string.uri_youtube_terms))));
        }
    }
}
