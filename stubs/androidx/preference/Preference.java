package androidx.preference;

import android.content.Context;

/**
 * Stand-in for the support library's Preference, on the framework's: its key (L), title (P),
 * summary (n), whether it keeps its icon's space (z) and is persisted (y), and its change
 * listener (n).
 */
public class Preference extends android.preference.Preference {
    public boolean z = true;
    public boolean y = true;
    public android.preference.Preference.OnPreferenceChangeListener n;

    public Preference(Context context) {
        super(context);
    }

    public void L(String key) {
        setKey(key);
    }

    public void P(CharSequence title) {
        setTitle(title);
    }

    public void n(CharSequence summary) {
        setSummary(summary);
    }

    @Override
    protected void onAttachedToHierarchy(android.preference.PreferenceManager manager) {
        setPersistent(y);
        setIconSpaceReserved(z);
        super.onAttachedToHierarchy(manager);
    }
}
