/*
 * Supplies the search button shown in the app bar. The constructor fills the public fields through
 * the application component's inject call, and then decides once whether search is enabled. a()
 * builds the button view, e() reports the stored decision, and onClick logs a click event tagged
 * with a default search tab. That tab is chosen from the catalog setting, downloads and sideloaded
 * content. The fields must be injected before anything else reads them, which the constructor's
 * order ensures.
 */
package com.google.android.apps.youtube.music.search;

import anddea.youtube.music.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;

import app.morphe.extension.music.patches.general.GeneralPatch;

import unnamed.AccountManager;
import unnamed.AccountProvider;
import unnamed.ClientContext;
import unnamed.ClientEvent;
import unnamed.ClientEvents;
import unnamed.ComponentFactory;
import unnamed.DownloadManager;
import unnamed.IconResolver;
import unnamed.IconType;
import unnamed.LoggingProvider;
import unnamed.PresenterHelper;
import unnamed.SearchActionProviderComponent;
import unnamed.SearchTab;
import unnamed.SearchTabResolver;
import unnamed.ApplicationProvider;
import unnamed.beo;
import com.google.common.collect.ImmutableMap;
import unnamed.nb;

public class SearchActionProvider extends beo implements View.OnClickListener {
    public DownloadManager downloadManager;
    public PresenterHelper deviceInfo;
    public AccountProvider userPrefs;
    public AccountManager searchSettings;
    public SearchTabResolver searchTabResolver;
    public LoggingProvider eventLogger;
    public ClientContext clientContext;
    public IconResolver themeResolver;
    private final boolean searchEnabled;

    public SearchActionProvider(Context context) {
        super(context);
        ((SearchActionProviderComponent) SearchActionProviderComponent.class.cast(ComponentFactory.get(ApplicationProvider.get(context)))).inject(this);
        if (this.userPrefs.isSearchEnabled()) {
            // Offline mode disables search unless sideloaded content exists; outside offline mode
            // search is enabled whenever isSearchEnabled is true.
            this.searchEnabled = !this.searchSettings.isOfflineMode() || downloadManager.hasSideloadedContent(this.c);
            nb listener = this.d;
            // g() always returns true, so only the null check decides whether the listener is
            // notified.
            if (listener != null && g()) {
                listener.a();
            }
            // Returning here keeps the final searchEnabled from being assigned a second time
            // below.
            return;
        }
        this.searchEnabled = false;
    }

    @Override
    public final View a() {
        View inflate = LayoutInflater.from(this.c).inflate(R.layout.search_button, null);
        GeneralPatch.hideSearchButton(inflate);
        // When unsupported, the button keeps whatever image the search_button layout defines.
        if (this.deviceInfo.isSearchIconSupported()) {
            ((ImageButton) inflate.findViewById(R.id.action_search_button)).setImageResource(this.themeResolver.getDrawableResId(IconType.SEARCH));
        }
        inflate.setOnClickListener(this);
        return inflate;
    }

    @Override
    public final boolean e() {
        return this.searchEnabled;
    }

    @Override
    public final boolean g() {
        // Because this is constant, the constructor's listener check depends only on whether d is
        // null.
        return true;
    }

    @Override
    public final void onClick(View view) {
        SearchTab searchTab;
        // The event is tied to the current client session through its tracking token.
        ClientEvent create = ClientEvents.create("", this.clientContext.getClientSession().getTrackingToken(), 10349);
        LoggingProvider loggingProvider = this.eventLogger;
        // The checks run in precedence order: catalog-default wins, then downloads, then
        // sideloaded content, then catalog. For example, with no downloads but some sideloaded
        // files, the sideloaded tab is chosen.
        if (this.searchTabResolver.isCatalogDefault()) {
            searchTab = SearchTab.MUSIC_SEARCH_CATALOG;
        } else if (downloadManager.hasDownloads()) {
            searchTab = SearchTab.MUSIC_SEARCH_DOWNLOADS;
        } else if (downloadManager.hasSideloadedContent(this.c)) {
            searchTab = SearchTab.MUSIC_SEARCH_SIDELOADED;
        } else {
            searchTab = SearchTab.MUSIC_SEARCH_CATALOG;
        }
        // onClick only logs the chosen tab here and performs no navigation itself.
        loggingProvider.logEvent(create, ImmutableMap.of("default_search_tab_id", searchTab));
    }
}
