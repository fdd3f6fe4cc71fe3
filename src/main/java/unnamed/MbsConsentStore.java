/*
 * Stores, in the default shared preferences, one boolean per package under the prefix plus the
 * package name, telling whether that app may browse media. record adds a first-seen app as
 * allowed, set overrides the stored answer, and entries and consents list the stored apps.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Keeps, for each app that browsed media, whether it may (settings "mbs_consent:PACKAGE"): a browse records the app, allowed. */
public final class MbsConsentStore {
    private MbsConsentStore() {}

    private static SharedPreferences preferences(Context context) {
        return android.preference.PreferenceManager.getDefaultSharedPreferences(context);
    }

    private static final String PREFIX = "mbs_consent:";

    /** Records the app when it first browses; answers whether it may. */
    public static boolean record(Context context, String packageName) {
        // A missing key is written as true first, so a new app answers true; after set with false,
        // the same call answers false.
        if (!preferences(context).contains(PREFIX + packageName)) set(context, packageName, true);
        return preferences(context).getBoolean(PREFIX + packageName, true);
    }

    public static List<MbsConsentEntry> entries(Context context) {
        List<MbsConsentEntry> entries = new ArrayList<>();
        // A TreeSet sorts the keys, so entries come in package-name order; keys without the prefix
        // are skipped.
        for (String key : new java.util.TreeSet<>(preferences(context).getAll().keySet())) {
            if (key.startsWith(PREFIX)) entries.add(new MbsConsentEntry(key.substring(PREFIX.length())));
        }
        return entries;
    }

    public static Map<String, Boolean> consents(Context context) {
        Map<String, Boolean> consents = new HashMap<>();
        for (MbsConsentEntry entry : entries(context)) consents.put(entry.packageName, preferences(context).getBoolean(PREFIX + entry.packageName, true));
        return consents;
    }

    public static void set(Context context, String packageName, boolean allowed) {
        preferences(context).edit().putBoolean(PREFIX + packageName, allowed).apply();
    }
}
