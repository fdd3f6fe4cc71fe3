package unnamed;

import com.google.android.apps.youtube.music.settings.fragment.PrivacyPrefsFragmentCompat;

import java.util.concurrent.Executor;

/** The privacy settings' logic: a consent switch for each app that browsed media. */
public final class PrivacyPrefsFragmentPeer {
    public final PrivacyPrefsFragmentCompat fragment;
    public final Executor executor;

    public PrivacyPrefsFragmentPeer(PrivacyPrefsFragmentCompat fragment) {
        this.fragment = fragment;
        this.executor = fragment.getActivity().getMainExecutor();
    }

    public void addConsentSwitches() {
        MbsConsentStore.entries(fragment.getActivity()).forEach(new MbsConsentConsumer(this));
    }
}
