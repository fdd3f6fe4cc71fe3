/*
 * Turns one consent entry for another app into a switch preference on the privacy settings screen.
 * The entry's package name is resolved to an app label, and a SwitchCompatPreference keyed by the
 * package and titled with the label is built only when the label differs from the package name.
 * The switch's state is then loaded asynchronously: a consent future from ConsentFutureSupplier is
 * mapped to this package's state on the peer's executor and delivered through a fragment-bound
 * callback. A ConsentChangeListener built from the same supplier and package name becomes the
 * preference's listener.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.preference.Preference;
import androidx.preference.TwoStatePreference;

import com.google.android.apps.youtube.music.settings.fragment.PrivacyPrefsFragmentCompat;
import com.google.android.apps.youtube.music.ui.preference.SwitchCompatPreference;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;

import java.util.function.Consumer;
import java.util.function.Supplier;

public final class MbsConsentConsumer implements Consumer {
    public final PrivacyPrefsFragmentPeer host;

    public MbsConsentConsumer(PrivacyPrefsFragmentPeer host) {
        this.host = host;
    }

    @Override
    public final void accept(Object t) {
        PrivacyPrefsFragmentPeer host = this.host;
        dc hostFragment = host.fragment;
        MbsConsentEntry consentData = (MbsConsentEntry) t;
        Context context = hostFragment.getContext();
        PackageManager packageManager = hostFragment.getContext().getPackageManager();
        String label = consentData.packageName;

        // The label lookup returns the package name itself when no app label is found.
        String appName = AppLabels.getLabel(packageManager, PackageIds.from(label));
        Optional result;
        // Equal strings mean no label was found. Such an entry yields an empty Optional and the
        // method returns before any future is created.
        if (appName.equals(label)) {
            result = Optional.empty();
        } else {
            Preference preference = new SwitchCompatPreference(context);
            preference.z = false;
            // The key is the package name, so each package gets its own preference key.
            preference.L(label);
            preference.P(context.getString(R.string.pref_mbs_consent_title, appName));
            preference.n(context.getString(R.string.pref_mbs_consent_summary, appName));
            preference.y = false;
            result = Optional.of(preference);
        }

        // Built before the presence check, but only its host and consent fields are read
        // afterwards.
        ConsentPreferenceBinder mbsConsentConsumerImpl = new ConsentPreferenceBinder(host, consentData);
        if (!result.isPresent()) {
            return;
        }
        Object preference2 = result.get();
        PrivacyPrefsFragmentPeer peer = mbsConsentConsumerImpl.host;
        MbsConsentEntry consentData2 = mbsConsentConsumerImpl.consent;

        Supplier consentSupplier = new ConsentFutureSupplier(peer);
        // Each call to get() on the supplier yields the future that is wrapped here. h maps it
        // through ConsentStateFunction for this package and runs on peer.executor.
        bhnm consentFuture = bhnm.f((ListenableFuture) consentSupplier.get());
        String packageName = consentData2.packageName;
        bhnm consentStateFuture = consentFuture.h(new ConsentStateFunction(packageName), peer.executor);
        ConsentFetchCallback fetchCallback = new ConsentFetchCallback();
        TwoStatePreference switchPreference = (TwoStatePreference) preference2;
        PrivacyPrefsFragmentCompat fragment = peer.fragment;
        // The mapped result goes to ConsentPreferenceUpdater, which holds the switch and the
        // fragment. Passing the fragment ties delivery to its lifecycle.
        FutureUtil.addLifecycleCallback(fragment, consentStateFuture, fetchCallback, new ConsentPreferenceUpdater(switchPreference, fragment));
        // The listener shares the supplier and package name used for the initial load, so reads
        // and changes refer to the same consent source.
        ConsentChangeListener wrappedListener = new ConsentChangeListener(fragment, consentSupplier, packageName);
        ((Preference) preference2).n = wrappedListener;
    }

}
