package unnamed;

import com.google.android.apps.youtube.music.search.SearchActionProvider;

/** Injects the toolbar's search button with the app's parts. */
public interface SearchActionProviderComponent {
    void inject(SearchActionProvider provider);
}
