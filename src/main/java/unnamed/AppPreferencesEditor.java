package unnamed;

import android.content.SharedPreferences;

/** Writes values to the app's settings store; apply() saves them. */
public final class AppPreferencesEditor {
    private final SharedPreferences.Editor editor;

    public AppPreferencesEditor(SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    public final void writeBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
    }

    public final void apply() {
        editor.apply();
    }
}
