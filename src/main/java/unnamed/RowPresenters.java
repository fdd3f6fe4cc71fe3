package unnamed;

import android.preference.PreferenceManager;

import com.google.android.apps.youtube.music.activities.MusicActivity;

/**
 * Fills the app's presenter registry with the presenter of each item model that the rows of its
 * pages show, and registers the like intro on the app's event bus.
 */
public final class RowPresenters {
    private RowPresenters() {
    }

    public static void register(MusicActivityPeer peer) {
        MusicActivity activity = peer.activity;
        ImageLoader imageLoader = peer.imageLoader;
        ItemUnbindEvent registry = peer.presenterRegistry;
        registry.register(ShelfDividerModel.class, parent -> new ShelfDivider(activity, new DividerSizeProvider(activity)));
        registry.register(IconBadgeRenderer.class, parent -> new BadgeViewHolder(activity, peer.iconProvider));
        registry.register(TastebuilderItem.class, parent -> new TastebuilderItemPresenter(activity, peer.iconProvider, imageLoader));
        registry.register(GenreState.class, parent -> new GenreButtonPresenter(activity));
        // The taste picker's Done button sends the picked artists to the server and ends the first
        // run: home loads again and replaces the onboarding page.
        registry.register(ItemGroup.class, parent -> new ItemGroupPresenter(activity, picks -> {
            peer.server.pickArtists(picks.stream().map(item -> item.renderer.trackingParams).collect(java.util.stream.Collectors.toList()));
            peer.fragmentRouter.firstRun.clear();
            RendererHolder home = peer.pageController.getPage("FEmusic_home");
            home.replaceExisting = true;
            peer.pageController.load(home, false);
        }));
        registry.register(ChipCloudChipRenderer.class, parent -> new ChipPresenter(activity));
        registry.register(OverlayProto.class, parent -> new OverlayRenderer(activity));
        registry.register(ImmersiveCarouselShelfRenderer.class, parent -> new ImmersiveCarouselShelfPresenter(activity, imageLoader, registry,
                new RecyclerViewTracker(), new AdapterFactory(), peer.navigationConfig));
        ChildItemFactory childItemFactory = new ChildItemFactory(peer.commandRouter);
        MenuBinder menuBinder = new MenuBinder(peer.commandRouter, peer.experimentConfig, peer.typographyStyler);
        ItemDataBinder itemStates = new ItemDataBinder();
        PlayerConfigSource playerConfigSource = new PlayerConfigSource();
        ResourceLookup icons = new ResourceLookup(peer.iconSettings);
        registry.register(ListItemData.class, parent -> new TwoColumnItemViewHolder(activity, imageLoader, peer.commandRouter, menuBinder, registry,
                new BadgeViewHolder(activity, peer.iconProvider), childItemFactory, new ItemFactory(childItemFactory), itemStates, new OverlayStateFactory(),
                new AvatarPresenter(activity, imageLoader), peer.experimentFlags, new ProtoModelFactory(), () -> playerConfigSource, new ListFactory(),
                peer.themeExperiments, EngagementController::new, icons, peer.deviceCapabilities));
        registry.register(LikeButtonRenderer.class, parent -> new LikeButtonsPresenter(activity, peer.deviceCapabilities,
                (videoId, status) -> peer.server.setLiked(videoId, status == LikeStatus.LIKE), peer.eventBus));
        // A sort menu's option sets the playlist's order on the server, a row's swipe action takes its
        // song out of the playlist, a picked playlist takes the songs saved to it: each edit goes to the
        // server as the other playlist requests do, and the page loads again, or the error text shows.
        ResponseHandler sortResponses = new ResponseHandler();
        registry.register(SortFilterModel.class, parent -> new SortFilterMenu(activity, peer.commandRouter, sortResponses, icons, peer.deviceCapabilities));
        EndpointCaller playlistEdits = new EndpointCaller(new PlaylistEndpointServer(peer.server), peer.identity);
        peer.commandRouter.register(PlaylistCommand.extension, new CommandResolver() {
            @Override
            public void resolve(CommandContext commandContext, java.util.Map args) {
                PlaylistCommand command = (PlaylistCommand) PlaylistCommand.extension.get(commandContext.command);
                CallOptionsBuilderImpl options = (CallOptionsBuilderImpl) CallOptions.newBuilder();
                options.responseHandler = new ResponseCallback() {
                    @Override
                    public void onResponse(Object response) {
                        RendererHolder page = peer.pageController.getPage(command.playlistId);
                        if (page != null) {
                            peer.pageController.load(page, false);
                        }
                    }

                    @Override
                    public void onError(RequestException error) {
                        peer.errorPresenter.show(new ErrorTextProvider(activity).getErrorText(error));
                    }

                    @Override
                    public void onFinished() {
                    }
                };
                playlistEdits.call(command, options.build());
            }
        });
        // A row's tap plays its song in the app's player; a tap that opens a page goes to the peer's browse resolver.
        peer.commandRouter.register(WatchEndpointExtensions.watchEndpoint, peer.playbackService);
        SubtitleController subtitles = new SubtitleController(activity, peer.server, peer.playbackService);
        peer.commandRouter.register(SubtitleExtensions.extension, new SubtitleMenuResolver(activity, new ListPresenter(subtitles), subtitles));
        peer.eventBus.register(new LikeIntroHandler(new LazyRef<>(() -> new LikeIntroContext(activity,
                new AppPreferences(PreferenceManager.getDefaultSharedPreferences(activity)), new DialogBuilderFactory()))));
    }
}
