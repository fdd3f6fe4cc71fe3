/*
 * Routes page renderer updates into fragments of the music activity and does nothing while the
 * activity peer is inactive. onPageUpdated handles the language and genre selection pages
 * separately and caches the home page's section renderer for each identity. After a load it runs
 * deferred navigation and intent handling. It then either creates, registers and commits a new
 * fragment for the page key, or brings back the existing fragment and refreshes it.
 * onPageRefreshed, onPageShown and onPageHidden only forward to a fragment already registered
 * under the key and never create one.
 */
package unnamed;

import anddea.youtube.music.R;

import com.google.android.apps.youtube.music.activities.MusicActivity;

import java.lang.ref.WeakReference;
import java.util.Optional;

public final class PageStateHandler implements PageStateListener {

    private final AccountManager playbackTracker;
    private final PlayerStateController sectionController;
    private final PendingNavigation pendingNavigation;
    private final DurationFormatter identityProvider;
    private final WidgetSettings musicTracker;
    private final FragmentRouter fragmentRouter;
    private final MusicActivity activity;
    private final SelectionController chipController;

    public PageStateHandler(MusicActivity activity, PlayerStateController sectionController, SelectionController chipController, DurationFormatter identityProvider, FragmentRouter fragmentRouter, WidgetSettings musicTracker, AccountManager playbackTracker, PendingNavigation pendingNavigation) {
        this.activity = activity;
        this.sectionController = sectionController;
        this.chipController = chipController;
        this.identityProvider = identityProvider;
        this.fragmentRouter = fragmentRouter;
        this.musicTracker = musicTracker;
        this.playbackTracker = playbackTracker;
        this.pendingNavigation = pendingNavigation;
    }

    @Override
    public final void onPageUpdated(RendererHolder renderer) {
        LogMarker logMarker = PageLogs.defaultLog;
        MusicActivity activity = this.activity;
        if (activity.peer().active) {
            // Language and genre selection pages skip fragment routing: the section controller is
            // cleared once the page is loaded, and the chip controller handles the renderer.
            if ("FEmusic_language_selection".equals(renderer.getPageId()) || "FEmusic_genre_selection".equals(renderer.getPageId())) {
                LoadState state = renderer.state;
                if (state == LoadState.LOADED) {
                    sectionController.clear();
                }
                chipController.onSelection(renderer);
                return;
            }

            LoadState state = renderer.state;
            LoadState loaded = LoadState.LOADED;
            if (state == loaded) {
                // Extensions may be absent; then nothing is cached, but the rest of the load
                // handling still runs.
                ExtensionSet extensions = renderer.extensions;
                if (extensions != null) {
                    ExtensionDescriptor checked = LiteMessages.checkIsLite(HomeExtensions.pageExtension);
                    extensions.verify(checked);
                    if (extensions.fields.hasField(checked.number)) {
                        ExtensionDescriptor checked2 = LiteMessages.checkIsLite(HomeExtensions.pageExtension);
                        extensions.verify(checked2);
                        Object value = extensions.fields.getField(checked2.number);
                        // A missing field value falls back to the descriptor's default, and that
                        // value's pageId is compared here.
                        if ("FEmusic_home".equals(((PageEndpoint) (value == null ? checked2.defaultValue : checked2.toValue(value))).pageId)) {
                            BrowseResponse response = ((RendererWrapper) renderer.renderer).response;
                            // Bit 0x10 of the response's field bits gates reading the
                            // continuation; a null continuation is replaced by its default
                            // instance.
                            if ((response.bitField0 & 0x10) != 0) {
                                ExtensionValue continuation = response.continuation;
                                if (continuation == null) {
                                    continuation = ExtensionValue.defaultInstance;
                                }
                                SectionRenderer section;
                                // 100625508 is the field number of the section renderer in the oneof
                                if (continuation.type == 100625508) {
                                    section = (SectionRenderer) continuation.value;
                                } else {
                                    section = SectionRenderer.defaultInstance;
                                }
                                AccountManager tracker = this.playbackTracker;
                                DurationFormatter identityProvider = this.identityProvider;
                                // The same section is stored twice under the current identity id:
                                // as a builder in the account manager and as a message in the
                                // widget settings.
                                tracker.cache(identityProvider.getId(), (SectionRendererBuilder) section.toBuilder());
                                this.musicTracker.save(identityProvider.getId(), section);
                            }
                        }
                    }
                }

                // Deferred navigation runs once, on the first loaded page after it was queued, and
                // is then cleared.
                PendingNavigation pending = this.pendingNavigation;
                if (pending.pending) {
                    pending.execute();
                    pending.pending = false;
                }

                MusicActivityPeer peer = activity.peer();
                // The activity intent is handled at most once: needsNavigation is cleared before
                // handleIntent runs, and this happens only when the duration provider is available
                // and the intent carries data.
                if (((DurationFormatter) peer.durationProvider.get()).isAvailable() && peer.needsNavigation) {
                    MusicActivity peerActivity = peer.activity;
                    if (peerActivity.getIntent().getData() != null) {
                        peer.needsNavigation = false;
                        peer.handleIntent(peerActivity.getIntent());
                    }
                }
            }

            LoadState currentState = renderer.state;
            // The mini player is hidden when a page finishes, whether loaded or failed, if it is
            // currently visible.
            if ((currentState == LoadState.ERROR || currentState == loaded) && activity.peer().miniPlayerVisible) {
                activity.peer().hideMiniPlayer();
            }

            FragmentRouter fragmentRouter = this.fragmentRouter;
            String pageKey = renderer.getKey();
            Optional existingPage = fragmentRouter.findPage(pageKey);
            Optional existingFirstRun = Optional.empty();
            if (existingPage.isPresent()) {
                PageFragment fragment = (PageFragment) existingPage.get();
                // existingFirstRun keeps an existing home fragment only when it is the onboarding
                // fragment and first run is no longer enabled, so a stale onboarding page gets
                // replaced.
                if (pageKey.equals("FEmusic_home") && fragment instanceof OnboardingBrowseFragment && !fragmentRouter.firstRun.isEnabled()) {
                    existingFirstRun = Optional.of(fragment);
                } else {
                    existingFirstRun = Optional.empty();
                }
            }

            // A fragment is created when no page is registered for the key or the onboarding home
            // page must be replaced; otherwise the existing fragment is reused below.
            if (existingPage.isEmpty() || existingFirstRun.isPresent()) {
                String pageId = renderer.getKey();
                PageFragment newFragment;
                // The first matching rule wins, so the order matters. For example, FEmusic_history
                // always gets a HistoryFragment. FEmusic_home gets the onboarding fragment only
                // when first run is enabled and the renderer's browseRequest is null or empty;
                // otherwise it falls through to the later checks.
                if ("FEmusic_history".equals(pageId)) {
                    newFragment = new HistoryFragment();
                } else if (LibraryTabSet.libraryTabs.contains(pageId)) {
                    newFragment = new PlaylistFragment();
                } else if (FragmentRouter.manageUnlimitedPages.contains(pageId)) {
                    newFragment = new ManageUnlimitedFragment();
                } else if ("FEmusic_home".equals(pageId) && fragmentRouter.firstRun.isEnabled() && StringUtil.isNullOrEmpty(renderer.browseRequest)) {
                    newFragment = new OnboardingBrowseFragment();
                } else if (FragmentRouter.topLevelPages.contains(pageId)) {
                    newFragment = new TopLevelBrowseFragment();
                } else if (LibraryTabSet.artistPages.stream().anyMatch(new PageKeyMatcher(pageId))) {
                    newFragment = new GenericFragment();
                } else if ("FEmusic_radio_builder".equals(pageId)) {
                    newFragment = new LikedFragment();
                } else if (LibraryTabSet.podcastPages.stream().anyMatch(new PageKeyPrefixMatcher(pageId))) {
                    newFragment = new GenericFragment();
                } else {
                    newFragment = new DefaultFragment();
                }

                newFragment.bindRenderer(renderer);

                eu fragmentManager = fragmentRouter.fragmentManager;
                fj transaction = new be(fragmentManager);
                // When the onboarding page is being replaced, the old fragment is set as the
                // primary navigation fragment of this transaction.
                if (existingFirstRun.isPresent()) {
                    transaction.setPrimaryNavigationFragment((HostFragment) existingFirstRun.get());
                }

                // The cache holds the fragment through a WeakReference, so the cache alone does
                // not keep it alive.
                fragmentRouter.pageCache.put(pageKey, new WeakReference<>(newFragment));

                transaction.setCustomAnimations(R.anim.fragment_fade_in, R.anim.fragment_fade_out);
                // The radio builder page slides in from the bottom instead of using only the fade.
                if (pageKey.equals("FEmusic_radio_builder")) {
                    transaction.setSlideAnimations(R.anim.abc_slide_in_bottom, R.anim.abc_fade_out, R.anim.abc_slide_out_bottom);
                }

                if (renderer.replaceExisting) {
                    transaction.replace(R.id.fragment_container, newFragment, pageKey);
                    if (existingFirstRun.isPresent()) {
                        transaction.commitNow();
                    } else {
                        transaction.commit();
                        fragmentManager.executePendingTransactions();
                    }
                } else {
                    transaction.add(R.id.fragment_container, newFragment, pageKey);
                    // The page key names the back-stack entry; popBackStack receives the same key
                    // when this page is updated again.
                    transaction.addToBackStack(pageKey);
                    transaction.commit();
                    fragmentManager.executePendingTransactions();
                }
            } else {
                PageFragment fragment = (PageFragment) existingPage.get();
                eu fragmentManager = fragmentRouter.fragmentManager;
                // Popping is skipped when Lifecycles.canCommit returns false, but the existing
                // fragment is still rebound and given the new data.
                if (Lifecycles.canCommit(fragmentManager)) {
                    fragmentManager.popBackStack(pageKey, 0);
                }
                fragment.bindRenderer(renderer);
                fragment.updateData(renderer);
            }

            // A page that is loading again ends any loading tracking held for its key.
            if (renderer.state == LoadState.LOADING) {
                LoadingTracker loader = fragmentRouter.loader;
                if (loader.isTracking(renderer.getKey())) {
                    loader.stopTracking();
                }
            }

            Object payload = renderer.renderer;
            // Every update that carries a renderer payload, in any state, passes its response to
            // the router's tracker.
            if (payload != null) {
                fragmentRouter.tracker.track(((RendererWrapper) payload).response);
            }
        }
    }

    @Override
    public final void onPageRefreshed(RendererHolder renderer) {
        if (activity.peer().active) {
            Optional optional = fragmentRouter.findPage(renderer.getKey());
            RendererHolderWrapper wrapped = new RendererHolderWrapper(renderer);
            // A refresh for a key with no registered fragment is ignored.
            if (true == optional.isPresent()) {
                Object page = optional.get();
                RendererHolder holder = wrapped.renderer;
                ((PageFragment) page).applyRenderer(holder);
            }
        }
    }

    @Override
    public final void onPageShown(RendererHolder holder) {
        if (activity.peer().active) {
            Optional fragment = fragmentRouter.findPage(holder.getKey());
            if (true == fragment.isPresent()) {
                ((PageFragment) fragment.get()).onShown();
            }
        }
    }

    @Override
    public final void onPageHidden(String key) {
        if (activity.peer().active) {
            Optional fragment = fragmentRouter.findPage(key);
            if (true == fragment.isPresent()) {
                ((PageFragment) fragment.get()).onHidden();
            }
        }
    }
}
