package unnamed;

import android.content.SharedPreferences;

/** The library's settings: the view mode its sections show in (list or grid). */
public final class LibraryService {
    private final SharedPreferences preferences;

    public LibraryService(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** The view mode, once read. */
    public ListenableChain fetchLibrary() {
        return ListenableChain.of(preferences.getString("library_view_mode", "list"));
    }
}
