/*
 * Lists the screen in a framework ListView, not androidx's RecyclerView, and always passes a null
 * root key, where androidx reads it from the arguments.
 */
package androidx.preference;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import unnamed.dc;

/**
 * Stand-in for the support library's PreferenceFragmentCompat, on the framework's preference
 * classes: a fragment that lists a screen of preferences inflated from XML.
 */
public abstract class PreferenceFragmentCompat extends dc {
    private PreferenceManager manager;
    private PreferenceScreen screen;

    public abstract void onCreatePreferences(Bundle savedInstanceState, String rootKey);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        manager = new PreferenceManager(getActivity(), 100);
        onCreatePreferences(savedInstanceState, null);
    }

    public final void addPreferencesFromResource(int preferencesResId) {
        screen = manager.inflateFromResource(getActivity(), preferencesResId, screen);
    }

    public final Preference findPreference(CharSequence key) {
        return screen.findPreference(key);
    }

    public final PreferenceScreen getPreferenceScreen() {
        return screen;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(getActivity());
        list.setId(android.R.id.list);
        screen.bind(list);
        return list;
    }
}
