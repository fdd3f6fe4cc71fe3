/*
 * Turns offline download data into localized response messages for a music downloads screen.
 * Requests arrive through onPlaylistRequest and onTracksRequest. These subscribe to
 * DownloadsRepository streams, move results onto mainScheduler (and, for tracks, onto
 * ioScheduler), and hand each emission to handler objects that report through the
 * ResponseCallback. Each subscription is tied to a CancelToken that is registered as the
 * callback's cancellation. requestDownloadResponse assembles a DownloadResponse from a playlist
 * model, its tracks and their statuses, using the strings message from buildPlaylistDetails, which
 * adds playlist-specific text to the shared set from buildDownloadStrings. The finished message
 * goes to a client obtained from clientSupplier, and the result comes back as a BrowseResponse,
 * while the future-based helpers chain repository fetches and mappers on backgroundExecutor.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;

import com.google.android.libraries.blocks.Container;
import com.google.android.libraries.blocks.runtime.BaseClient;
import com.google.common.util.concurrent.ListenableFuture;

import java.time.Duration;
import java.util.Optional;
import java.util.stream.Collectors;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Holds only references set once in the constructor; per-request state such as the CancelToken and
 * the subscription handle is created inside each request method rather than kept in fields.
 */
final class MusicDownloadsBlock extends MusicBlockBase {

    /**
     * Built from the Container in the constructor rather than passed in; requestDownloadResponse
     * calls get on it once per response to obtain the client that receives the built message.
     */
    public final ClientSupplier clientSupplier;

    public static final ClassLogger LOGGER = ClassLogger.forClass("com/google/android/apps/youtube/music/offline/blocks/MusicDownloadsResponseGenerationBlockImpl");
    public final DownloadsRepository downloadsRepository;
    /**
     * The scheduler each subscription in this class switches to: before the handlers run for
     * playlist requests, and before the TracksMapper step for track requests.
     */
    private final ItemHandler mainScheduler;
    /**
     * Runs every transform step in resolveTracks, fetchPlaylist and fetchTracks, so the mappers
     * there never run on the caller's thread.
     */
    public final Executor backgroundExecutor;
    /**
     * Used only by onTracksRequest, where it takes over after the TracksMapper step so that the
     * success, error and completion handlers run on it.
     */
    private final ItemHandler ioScheduler;
    public final Executor uiExecutor;
    /**
     * Source of every string, plural and font-scale value placed in the messages;
     * buildPlaylistDetails reads it through this field.
     */
    public final Context context;
    public final SettingsStore settingsStore;
    public final PlaylistReader playlistReader;
    public final DurationFormatter durationFormatter;
    /**
     * Queried once per requestDownloadResponse call, so the networkConnected flag reflects
     * connectivity at the moment the response is built, not any later change.
     */
    public final NetworkStatus networkStatus;
    /**
     * buildPlaylistDetails reads this object's context and countFormatter fields directly to
     * produce the track-count text.
     */
    private final PlaylistHelper playlistHelper;
    public final DownloadStatusManager downloadStatusManager;
    public final ClientProvider clientProvider;

    /**
     * Stores each collaborator unchanged; the Container itself is not kept, only wrapped into
     * clientSupplier.
     */
    public MusicDownloadsBlock(DownloadsRepository downloadsRepository, Container container, ItemHandler mainScheduler,
            Executor backgroundExecutor, ItemHandler ioScheduler, Executor uiExecutor, Context context,
            SettingsStore settingsStore, PlaylistReader playlistReader, DurationFormatter durationFormatter,
            NetworkStatus networkStatus, PlaylistHelper playlistHelper,
            DownloadStatusManager downloadStatusManager, ClientProvider clientProvider) {
        this.downloadsRepository = downloadsRepository;
        this.mainScheduler = mainScheduler;
        this.backgroundExecutor = backgroundExecutor;
        this.ioScheduler = ioScheduler;
        this.uiExecutor = uiExecutor;
        this.context = context;
        this.settingsStore = settingsStore;
        this.playlistReader = playlistReader;
        this.durationFormatter = durationFormatter;
        this.networkStatus = networkStatus;
        this.playlistHelper = playlistHelper;
        this.downloadStatusManager = downloadStatusManager;
        this.clientProvider = clientProvider;
        this.clientSupplier = new ContainerClient(container);
    }

    /**
     * Builds the strings message shared by every downloads response, filling each field from a
     * resource of the given Context. Each value is written after a copyOnWrite call, together with
     * its own presence bit in bitField0 or bitField1, so a field added here needs both the
     * assignment and its bit. The builder is returned unbuilt so buildPlaylistDetails can keep
     * adding playlist-specific fields to it.
     */
    public static final StringsBuilder buildDownloadStrings(Context context) {
        StringsBuilder stringsBuilder = (StringsBuilder) MusicStrings.DEFAULT_INSTANCE.createBuilder();
        // Uppercased with the device's default locale, so the play-all label follows that locale's
        // casing rules (for example, dotted and dotless i in Turkish) rather than a fixed one.
        String play_all_text = context.getString(R.string.accessibility_play_all).toUpperCase(Locale.getDefault());
        stringsBuilder.copyOnWrite();
        ((MusicStrings) stringsBuilder.instance).bitField0 |= 1;
        ((MusicStrings) stringsBuilder.instance).playAllText = play_all_text;
        String action_add_to_offline_songs = context.getString(R.string.action_add_to_offline_songs);
        stringsBuilder.copyOnWrite();
        ((MusicStrings) stringsBuilder.instance).bitField0 |= 2;
        ((MusicStrings) stringsBuilder.instance).addToOfflineSongsText = action_add_to_offline_songs;
        String state_offlined = context.getString(R.string.state_offlined);
        stringsBuilder.copyOnWrite();
        ((MusicStrings) stringsBuilder.instance).bitField0 |= 4;
        ((MusicStrings) stringsBuilder.instance).offlinedStateText = state_offlined;
        String state_downloading = context.getString(R.string.state_downloading);
        stringsBuilder.copyOnWrite();
        ((MusicStrings) stringsBuilder.instance).bitField0 |= 8;
        ((MusicStrings) stringsBuilder.instance).downloadingStateText = state_downloading;
        String offline_dialog_download_failed = context.getString(R.string.offline_dialog_download_failed);
        stringsBuilder.copyOnWrite();
        ((MusicStrings) stringsBuilder.instance).bitField0 |= 0x10;
        ((MusicStrings) stringsBuilder.instance).downloadFailedText = offline_dialog_download_failed;
        String accessibility_share = context.getString(R.string.accessibility_share);
        stringsBuilder.copyOnWrite();
        ((MusicStrings) stringsBuilder.instance).bitField0 |= 0x20;
        ((MusicStrings) stringsBuilder.instance).shareText = accessibility_share;
        String action_menu = context.getString(R.string.action_menu);
        stringsBuilder.copyOnWrite();
        ((MusicStrings) stringsBuilder.instance).bitField0 |= 0x40;
        ((MusicStrings) stringsBuilder.instance).menuText = action_menu;
        String accessibility_manage_settings = context.getString(R.string.accessibility_manage_settings);
        stringsBuilder.copyOnWrite();
        ((MusicStrings) stringsBuilder.instance).bitField0 |= 0x20000000;
        ((MusicStrings) stringsBuilder.instance).manageSettingsText = accessibility_manage_settings;
        String sharing_unavailable = context.getString(R.string.sharing_unavailable);
        stringsBuilder.copyOnWrite();
        ((MusicStrings) stringsBuilder.instance).bitField0 |= 0x100;
        ((MusicStrings) stringsBuilder.instance).sharingUnavailableText = sharing_unavailable;
        String add_to_library_a11y_text = context.getString(R.string.add_to_library_a11y_text);
        stringsBuilder.copyOnWrite();
        ((MusicStrings) stringsBuilder.instance).bitField1 |= 0x80000;
        ((MusicStrings) stringsBuilder.instance).addToLibraryA11yText = add_to_library_a11y_text;
        String remove_from_library_a11y_text = context.getString(R.string.remove_from_library_a11y_text);
        stringsBuilder.copyOnWrite();
        ((MusicStrings) stringsBuilder.instance).bitField1 |= 0x100000;
        ((MusicStrings) stringsBuilder.instance).removeFromLibraryA11yText = remove_from_library_a11y_text;
        String unav_string = context.getString(R.string.save_to_library_unavailable);
        stringsBuilder.copyOnWrite();
        ((MusicStrings) stringsBuilder.instance).bitField0 |= 0x80;
        ((MusicStrings) stringsBuilder.instance).saveToLibraryUnavailableText = unav_string;
        String unav_action_string = context.getString(R.string.action_unavailable_toast);
        stringsBuilder.copyOnWrite();
        ((MusicStrings) stringsBuilder.instance).bitField0 |= 0x200;
        ((MusicStrings) stringsBuilder.instance).actionUnavailableText = unav_action_string;
        String queue_text = context.getString(R.string.ep_label);
        stringsBuilder.copyOnWrite();
        ((MusicStrings) stringsBuilder.instance).bitField0 |= 0x400;
        ((MusicStrings) stringsBuilder.instance).epLabel = queue_text;
        String add_to_queue_text = context.getString(R.string.queue_add);
        stringsBuilder.copyOnWrite();
        ((MusicStrings) stringsBuilder.instance).bitField0 |= 0x8000;
        ((MusicStrings) stringsBuilder.instance).addToQueueText = add_to_queue_text;
        String add_to_queue_text_track = context.getString(R.string.add_to_queue_toast_song);
        stringsBuilder.copyOnWrite();
        ((MusicStrings) stringsBuilder.instance).bitField0 |= 0x10000;
        ((MusicStrings) stringsBuilder.instance).addToQueueSongToast = add_to_queue_text_track;
        String add_to_queue_text_episode = context.getString(R.string.add_to_queue_toast_episode);
        stringsBuilder.copyOnWrite();
        ((MusicStrings) stringsBuilder.instance).bitField0 |= 0x20000;
        ((MusicStrings) stringsBuilder.instance).addToQueueEpisodeToast = add_to_queue_text_episode;
        String add_to_queue_text_album = context.getString(R.string.add_to_queue_toast_album);
        stringsBuilder.copyOnWrite();
        ((MusicStrings) stringsBuilder.instance).bitField0 |= 0x40000;
        ((MusicStrings) stringsBuilder.instance).addToQueueAlbumToast = add_to_queue_text_album;
        String add_to_queue_text_playlist = context.getString(R.string.add_to_queue_toast_playlist);
        stringsBuilder.copyOnWrite();
        ((MusicStrings) stringsBuilder.instance).bitField0 |= 0x80000;
        ((MusicStrings) stringsBuilder.instance).addToQueuePlaylistToast = add_to_queue_text_playlist;
        String play_next_text = context.getString(R.string.queue_play_next);
        stringsBuilder.copyOnWrite();
        ((MusicStrings) stringsBuilder.instance).bitField0 |= 0x100000;
        ((MusicStrings) stringsBuilder.instance).playNextText = play_next_text;
        String play_next_toast_song = context.getString(R.string.play_next_toast_track);
        stringsBuilder.copyOnWrite();
        ((MusicStrings) stringsBuilder.instance).bitField0 |= 0x200000;
        ((MusicStrings) stringsBuilder.instance).playNextTrackToast = play_next_toast_song;
        String play_next_toast_episode = context.getString(R.string.play_next_toast_episode);
        stringsBuilder.copyOnWrite();
        ((MusicStrings) stringsBuilder.instance).bitField0 |= 0x400000;
        ((MusicStrings) stringsBuilder.instance).playNextEpisodeToast = play_next_toast_episode;
        String play_next_toast_album = context.getString(R.string.play_next_toast_album);
        stringsBuilder.copyOnWrite();
        ((MusicStrings) stringsBuilder.instance).bitField0 |= 0x1000000;
        ((MusicStrings) stringsBuilder.instance).playNextAlbumToast = play_next_toast_album;
        String play_next_toast_playlist = context.getString(R.string.play_next_toast_playlist);
        stringsBuilder.copyOnWrite();
        ((MusicStrings) stringsBuilder.instance).bitField0 |= 0x800000;
        ((MusicStrings) stringsBuilder.instance).playNextPlaylistToast = play_next_toast_playlist;
        String save_to_playlist_text = context.getString(R.string.save_to_playlist);
        stringsBuilder.copyOnWrite();
        ((MusicStrings) stringsBuilder.instance).bitField0 |= 0x2000000;
        ((MusicStrings) stringsBuilder.instance).saveToPlaylistText = save_to_playlist_text;
        String remove_song = context.getString(R.string.action_remove_from_offline_songs);
        stringsBuilder.copyOnWrite();
        ((MusicStrings) stringsBuilder.instance).bitField0 |= 0x4000000;
        ((MusicStrings) stringsBuilder.instance).removeFromOfflineSongsText = remove_song;
        String shuffle_text_play_next = context.getString(R.string.shuffle_play_button);
        stringsBuilder.copyOnWrite();
        ((MusicStrings) stringsBuilder.instance).bitField0 |= 0x8000000;
        ((MusicStrings) stringsBuilder.instance).shufflePlayText = shuffle_text_play_next;
        String podcast_label = context.getString(R.string.podcast_label);
        stringsBuilder.copyOnWrite();
        ((MusicStrings) stringsBuilder.instance).bitField0 |= 0x40000000;
        ((MusicStrings) stringsBuilder.instance).podcastLabel = podcast_label;
        String truncation_text = context.getString(R.string.description_truncation_text);
        stringsBuilder.copyOnWrite();
        ((MusicStrings) stringsBuilder.instance).bitField1 |= 0x20000;
        ((MusicStrings) stringsBuilder.instance).descriptionTruncationText = truncation_text;
        String button_label = context.getString(R.string.description_collapse_button_label);
        stringsBuilder.copyOnWrite();
        ((MusicStrings) stringsBuilder.instance).bitField1 |= 0x40000;
        ((MusicStrings) stringsBuilder.instance).descriptionCollapseLabel = button_label;
        // 实际上是 accessibility_duration_description_hours_label / accessibility_duration_description_minutes_label
        //  / accessibility_duration_description_seconds_label 文本
        String hours_plural1 = context.getResources().getQuantityString(
                R.plurals.accessibility_duration_description_hours_label, 1);
        stringsBuilder.copyOnWrite();
        ((MusicStrings) stringsBuilder.instance).bitField0 |= 0x80000000;
        ((MusicStrings) stringsBuilder.instance).hourLabelSingular = hours_plural1;
        // Quantity 10 selects the plural form used for counts other than one in locales such as
        // English, while quantity 1 above selects the singular; the two forms are stored in
        // separate singular and plural fields, and minutes and seconds below follow the same
        // pairing.
        String hours_plural2 = context.getResources().getQuantityString(
                R.plurals.accessibility_duration_description_hours_label, 10);
        stringsBuilder.copyOnWrite();
        ((MusicStrings) stringsBuilder.instance).bitField1 |= 1;
        ((MusicStrings) stringsBuilder.instance).hourLabelPlural = hours_plural2;
        String minutes_plural1 = context.getResources().getQuantityString(
                R.plurals.accessibility_duration_description_minutes_label, 1);
        stringsBuilder.copyOnWrite();
        ((MusicStrings) stringsBuilder.instance).bitField1 |= 2;
        ((MusicStrings) stringsBuilder.instance).minuteLabelSingular = minutes_plural1;
        String minutes_plural2 = context.getResources().getQuantityString(
                R.plurals.accessibility_duration_description_minutes_label, 10);
        stringsBuilder.copyOnWrite();
        ((MusicStrings) stringsBuilder.instance).bitField1 |= 4;
        ((MusicStrings) stringsBuilder.instance).minuteLabelPlural = minutes_plural2;
        String seconds_plural1 = context.getResources().getQuantityString(
                R.plurals.accessibility_duration_description_seconds_label, 1);
        stringsBuilder.copyOnWrite();
        ((MusicStrings) stringsBuilder.instance).bitField1 |= 8;
        ((MusicStrings) stringsBuilder.instance).secondLabelSingular = seconds_plural1;
        String seconds_plural2 = context.getResources().getQuantityString(
                R.plurals.accessibility_duration_description_seconds_label, 10);
        stringsBuilder.copyOnWrite();
        ((MusicStrings) stringsBuilder.instance).bitField1 |= 0x10;
        ((MusicStrings) stringsBuilder.instance).secondLabelPlural = seconds_plural2;
        String SmartOfflineTitle = context.getResources().getString(R.string.action_disable_auto_download);
        stringsBuilder.copyOnWrite();
        ((MusicStrings) stringsBuilder.instance).bitField1 |= 0x40;
        ((MusicStrings) stringsBuilder.instance).disableAutoDownloadText = SmartOfflineTitle;
        // Returned unbuilt; callers must call build themselves, as buildPlaylistDetails does at
        // its end.
        return stringsBuilder;
    }

    /**
     * Shared subscription path for the three fixed playlist ids. The stream ends when cancelToken
     * signals, and emissions are delivered on mainScheduler to a SuccessHandler that carries this
     * block, the callback and the id. Errors go to ErrorHandler, and normal completion calls
     * complete on the callback. Cancellation is registered after subscribe because CancelHandler
     * needs the returned handle together with the token.
     */
    private final void subscribeAndReport(EventStream observable, String str, ResponseCallback responseCallback, CancelToken cancelToken) {
        SubscriptionHandle disposable = observable.takeUntil(cancelToken.toSignal()).observeOn(mainScheduler)
                .subscribe(new SuccessHandler(this, responseCallback, str), new ErrorHandler(responseCallback),
                        () -> responseCallback.complete());
        responseCallback.setCancellation(new CancelHandler(cancelToken, disposable));
    }

    /**
     * Chains three steps on backgroundExecutor. TrackIdsMapper turns the future's value into a
     * collection that the next step casts to List, fetchAll loads those entries from the
     * repository asynchronously, and ResultMapper shapes the loaded results.
     */
    public final ListenableChain resolveTracks(java.util.concurrent.CompletableFuture listenableFuture) {
        return ListenableChain.from(listenableFuture).transform(new TrackIdsMapper(), backgroundExecutor).transformAsync(set -> downloadsRepository.fetchAll((List) set), backgroundExecutor).transform(new ResultMapper(), backgroundExecutor);
    }

    /**
     * Wraps a single repository fetch, built by RequestFactory from a fixed request code and the
     * given id, then maps the result with PlaylistFetchMapper on backgroundExecutor.
     */
    public final ListenableChain fetchPlaylist(String str) {
        return ListenableChain.from(downloadsRepository.fetch(RequestFactory.create(318, str))).transform(new PlaylistFetchMapper(), backgroundExecutor);
    }

    /**
     * Same pattern as fetchPlaylist, but the given list of keys is loaded in one fetchAll call and
     * the result is mapped by TrackFetchMapper.
     */
    public final ListenableChain fetchTracks(List list) {
        return ListenableChain.from(downloadsRepository.fetchAll(list)).transform(new TrackFetchMapper(), backgroundExecutor);
    }

    /**
     * Assembles the DownloadResponse field by field on one builder: playlist name, track ids, the
     * strings message, the radio-or-empty and network flags, per-track statuses, a fixed version
     * of 1, the current font scale and an optional thumbnail. Each scalar or message field sets
     * its own bit in bitField0: 1, 2, 4, 8, 16, 64, and 32 for the thumbnail. The built message
     * and BrowseResponse's parser are passed to the client from clientSupplier, and the returned
     * value is cast to BrowseResponse.
     */
    public final BrowseResponse requestDownloadResponse(
            PlaylistModel playlistModel,
            List tracks,
            List trackStatuses,
            boolean isRadioOrEmpty,
            Optional optional
    ) {
        ResponseBuilder responseBuilder = (ResponseBuilder) DownloadResponse.DEFAULT_INSTANCE.createBuilder();
        responseBuilder.copyOnWrite();
        DownloadResponse downloadResponse = (DownloadResponse) responseBuilder.instance;
        PlaylistName name = playlistModel.name;
        // Calling getClass on a null name throws NullPointerException, so a playlist model without
        // a name fails here before the name is stored.
        name.getClass();
        downloadResponse.playlistName = name;
        downloadResponse.bitField0 |= 1;
        // Each track is mapped to its id by ToTrackIdMapper, in the order of the tracks list, and
        // collected into a new collection supplied by ListCollector.
        Iterable map = (Iterable) tracks.stream()
                .map(new ToTrackIdMapper())
                .collect(Collectors.toCollection(new ListCollector()));
        responseBuilder.copyOnWrite();
        DownloadResponse downloadResponse2 = (DownloadResponse) responseBuilder.instance;
        ProtoList trackIds = downloadResponse2.trackIds;
        // When isModifiable reports false, the list is first replaced by a mutable copy, so addAll
        // below always appends to a modifiable list; any ids already present are kept, and the new
        // ones follow them.
        if (!trackIds.isModifiable()) {
            downloadResponse2.trackIds = ProtoMessageType.mutableCopy(trackIds);
        }
        ProtoListUtil.addAll(map, downloadResponse2.trackIds);
        // Built from the model, the tracks list and context resources only, without touching
        // responseBuilder, so its position among the writes does not change the result.
        MusicStrings stringFormatted = buildPlaylistDetails(playlistModel, tracks);
        responseBuilder.copyOnWrite();
        DownloadResponse downloadResponse3 = (DownloadResponse) responseBuilder.instance;
        stringFormatted.getClass();
        downloadResponse3.strings = stringFormatted;
        downloadResponse3.bitField0 |= 2;
        responseBuilder.copyOnWrite();
        DownloadResponse downloadResponse4 = (DownloadResponse) responseBuilder.instance;
        downloadResponse4.bitField0 |= 4;
        downloadResponse4.radioOrEmpty = isRadioOrEmpty;
        boolean networkConnected = networkStatus.isConnected();
        responseBuilder.copyOnWrite();
        DownloadResponse downloadResponse5 = (DownloadResponse) responseBuilder.instance;
        downloadResponse5.bitField0 |= 8;
        downloadResponse5.networkConnected = networkConnected;
        // Each status becomes one map entry, with MapKeyMapper giving the key and MapValueMapper
        // the value.
        Map map2 = (Map) trackStatuses.stream().collect(MapCollectors.toMap(new MapKeyMapper(), new MapValueMapper()));
        responseBuilder.copyOnWrite();
        DownloadResponse downloadResponse6 = (DownloadResponse) responseBuilder.instance;
        ProtoMap protoMap = downloadResponse6.trackStatuses;
        // Same mutable-copy rule as for trackIds, checked here through the isMutable field instead
        // of a method.
        if (!protoMap.isMutable) {
            downloadResponse6.trackStatuses = protoMap.mutableCopy();
        }
        downloadResponse6.trackStatuses.putAll(map2);
        responseBuilder.copyOnWrite();
        DownloadResponse downloadResponse7 = (DownloadResponse) responseBuilder.instance;
        // Fixed at 1 for every response built by this method.
        downloadResponse7.version = 1;
        downloadResponse7.bitField0 |= 16;
        // Read from the current configuration on each call, so a change in the system font size
        // shows up in the next response without recreating this block.
        float fontScale = context.getResources().getConfiguration().fontScale;
        responseBuilder.copyOnWrite();
        DownloadResponse downloadResponse8 = (DownloadResponse) responseBuilder.instance;
        downloadResponse8.bitField0 |= 64;
        downloadResponse8.fontScale = fontScale;
        ResponseBuilderWrapper responseBuilderWrapper = new ResponseBuilderWrapper(responseBuilder);
        // An empty optional leaves the thumbnail field and its bit 32 unset; a present value must
        // be a ThumbnailSource, or the cast throws ClassCastException.
        if (true == optional.isPresent()) {
            Object obj = optional.get();
            ResponseBuilder responseBuilder2 = responseBuilderWrapper.builder;
            ThumbnailSource thumbnailSource = (ThumbnailSource) obj;
            responseBuilder2.copyOnWrite();
            DownloadResponse downloadResponse9 = (DownloadResponse) responseBuilder2.instance;
            downloadResponse9.thumbnail = thumbnailSource;
            downloadResponse9.bitField0 |= 32;
        }
        // The client is fetched before build, and prepare is called on it before the request. The
        // same object is cast to both BlockHandle and BaseClient, so whatever clientSupplier
        // returns must implement both.
        Object creator = clientSupplier.get();
        DownloadResponse downloadResponse10 = (DownloadResponse) responseBuilder.build();
        ((BlockHandle) creator).prepare();
        // The returned value is cast to BrowseResponse, so any other result type fails here with
        // ClassCastException.
        return (BrowseResponse) ((BaseClient) creator).e(-2024118434, downloadResponse10, BrowseResponse.DEFAULT_INSTANCE.getParserForType());
    }

    /**
     * Produces the strings message for one playlist-like source. A PlaylistModel supplies the
     * count and id directly; any other source is cast to AudioPlaylistModel, so a different type
     * throws ClassCastException. Podcast strings are added only for a PlaylistModel whose id is
     * "PPSE" or that reports isPodcast. The track-count text takes its count from the model, while
     * the byline and size texts use the size of the tracks list, so the two numbers can differ.
     */
    public final MusicStrings buildPlaylistDetails(Object source, List tracks) {
        boolean isPlaylist = source instanceof PlaylistModel;
        String playlistId;
        int trackCount;
        if (isPlaylist) {
            PlaylistModel playlistModel = (PlaylistModel) source;
            trackCount = playlistModel.getTrackCount();
            playlistId = playlistModel.getPlaylistId();
        } else {
            AudioPlaylistModel audioPlaylistModel = (AudioPlaylistModel) source;
            trackCount = audioPlaylistModel.getTrackCount();
            playlistId = audioPlaylistModel.getAudioPlaylistId();
        }
        // Size of the given list, used for the byline; the same value is read again as
        // downloadCount further down.
        int size = tracks.size();
        Context context = this.context;
        StringsBuilder buildDownloadStrings = buildDownloadStrings(context);
        // Set to 1 only when the source is a PlaylistModel and to 0 otherwise; the size text below
        // checks it before casting the source back to PlaylistModel.
        int cm;

        if (isPlaylist) {
            PlaylistModel playlistModel = (PlaylistModel) source;
            // 播客：月份名称及剩余时间、播放控制文本
            if (playlistId.equals("PPSE") || playlistModel.isPodcast()) {
                // The twelve month names are passed in calendar order, from jan_month to
                // dec_month, followed by an empty array that adds no further names.
                buildDownloadStrings.addAllMonthNames(FixedList.ofAll(context.getResources().getString(R.string.jan_month),
                        context.getResources().getString(R.string.feb_month), context.getResources().getString(R.string.mar_month),
                        context.getResources().getString(R.string.apr_month), context.getResources().getString(R.string.may_month),
                        context.getResources().getString(R.string.jun_month), context.getResources().getString(R.string.jul_month),
                        context.getResources().getString(R.string.aug_month), context.getResources().getString(R.string.sep_month),
                        context.getResources().getString(R.string.oct_month), context.getResources().getString(R.string.nov_month),
                        context.getResources().getString(R.string.dec_month), new String[0]));
                // Time-remaining fragments and playback accessibility labels are set only on this
                // podcast path; other playlists leave these fields and their bits in bitField1
                // unset.
                String hourText = context.getResources().getString(R.string.time_remaining_text_hour);
                buildDownloadStrings.copyOnWrite();
                ((MusicStrings) buildDownloadStrings.instance).bitField1 |= 0x80;
                ((MusicStrings) buildDownloadStrings.instance).timeRemainingHourText = hourText;
                String minText = context.getResources().getString(R.string.time_remaining_text_min);
                buildDownloadStrings.copyOnWrite();
                ((MusicStrings) buildDownloadStrings.instance).bitField1 |= 0x100;
                ((MusicStrings) buildDownloadStrings.instance).timeRemainingMinText = minText;
                String secText = context.getResources().getString(R.string.time_remaining_text_sec);
                buildDownloadStrings.copyOnWrite();
                ((MusicStrings) buildDownloadStrings.instance).bitField1 |= 0x800;
                ((MusicStrings) buildDownloadStrings.instance).timeRemainingSecText = secText;
                String leftText = context.getResources().getString(R.string.time_remaining_text_left);
                buildDownloadStrings.copyOnWrite();
                ((MusicStrings) buildDownloadStrings.instance).bitField1 |= 0x200;
                ((MusicStrings) buildDownloadStrings.instance).timeRemainingLeftText = leftText;
                String playedText = context.getResources().getString(R.string.time_remaining_text_played);
                buildDownloadStrings.copyOnWrite();
                ((MusicStrings) buildDownloadStrings.instance).bitField1 |= 0x400;
                ((MusicStrings) buildDownloadStrings.instance).timeRemainingPlayedText = playedText;
                String playText = context.getResources().getString(R.string.play_a11y_text);
                buildDownloadStrings.copyOnWrite();
                ((MusicStrings) buildDownloadStrings.instance).bitField1 |= 0x1000;
                ((MusicStrings) buildDownloadStrings.instance).playA11yText = playText;
                String pauseText = context.getResources().getString(R.string.pause_a11y_text);
                buildDownloadStrings.copyOnWrite();
                ((MusicStrings) buildDownloadStrings.instance).bitField1 |= 0x2000;
                ((MusicStrings) buildDownloadStrings.instance).pauseA11yText = pauseText;
                String resumeText = context.getResources().getString(R.string.resume_a11y_text);
                buildDownloadStrings.copyOnWrite();
                ((MusicStrings) buildDownloadStrings.instance).bitField1 |= 0x4000;
                ((MusicStrings) buildDownloadStrings.instance).resumeA11yText = resumeText;
            }
            cm = 1;
        } else {
            cm = 0;
        }

        // 单曲标签
        String text = context.getString(R.string.single_label);
        buildDownloadStrings.copyOnWrite();
        ((MusicStrings) buildDownloadStrings.instance).bitField0 |= 2048;
        ((MusicStrings) buildDownloadStrings.instance).singleLabel = text;
        // 专辑标签
        String album_label = context.getString(R.string.album_label);
        buildDownloadStrings.copyOnWrite();
        ((MusicStrings) buildDownloadStrings.instance).bitField0 |= 4096;
        ((MusicStrings) buildDownloadStrings.instance).albumLabel = album_label;
        String playlist_label = context.getString(R.string.playlist_label);
        buildDownloadStrings.copyOnWrite();
        ((MusicStrings) buildDownloadStrings.instance).bitField0 |= 16384;
        ((MusicStrings) buildDownloadStrings.instance).playlistLabel = playlist_label;
        String trackTextQuantity;

        // Example: an id "PLabc" that is not an episode playlist with trackCount 3 uses the
        // track_count plural, and any other non-episode id uses song_count. "PPSE", or an id
        // accepted by PlaylistHelper.isEpisodePlaylist, takes the countFormatter path instead.
        if (!playlistId.equals("PPSE") && !PlaylistHelper.isEpisodePlaylist(playlistId)) {
            // trackCount serves both as the plural quantity and as the format argument; for
            // example, a count of 1 selects the singular form and inserts 1 in locales such as
            // English.
            trackTextQuantity = playlistHelper.context.getResources().getQuantityString((playlistId.startsWith("PL") ? R.plurals.track_count : R.plurals.song_count), trackCount, Integer.valueOf(trackCount));
        } else {
            trackTextQuantity = playlistHelper.countFormatter.format(
                    trackCount);
        }
        // 音轨计数
        buildDownloadStrings.copyOnWrite();
        ((MusicStrings) buildDownloadStrings.instance).bitField0 |= 8192;
        ((MusicStrings) buildDownloadStrings.instance).trackCountText = trackTextQuantity;
        // size is passed as the quantity and twice more as format arguments, so the plural text
        // can use the number in two places; an empty tracks list gives quantity 0.
        String listenText = context.getResources().getQuantityString(R.plurals.smart_downloads_details_header_byline_explanation, size, size, size);
        buildDownloadStrings.copyOnWrite();
        ((MusicStrings) buildDownloadStrings.instance).bitField0 |= 0x10000000;
        ((MusicStrings) buildDownloadStrings.instance).bylineExplanationText = listenText;
        // 关闭文本
        String disableText = context.getResources().getString(R.string.action_disable_auto_download);
        // Writes disableAutoDownloadText again, with the same resource that buildDownloadStrings
        // already stored, so the field's value is unchanged.
        buildDownloadStrings.copyOnWrite();
        ((MusicStrings) buildDownloadStrings.instance).bitField1 |= 0x40;
        ((MusicStrings) buildDownloadStrings.instance).disableAutoDownloadText = disableText;
        int downloadCount = tracks.size();

        String offlinePlaylistSizeAndDuration = null;
        // Podcast sources get an episode count in place of size and duration; this repeats the
        // earlier podcast test on the same model. For all other sources the text stays null here,
        // and the duration branch below runs.
        if (cm != 0) {
            PlaylistModel playlistModel = (PlaylistModel) source;
            if (playlistModel.getPlaylistId().equals("PPSE") || playlistModel.isPodcast()) {
                offlinePlaylistSizeAndDuration = context.getResources().getQuantityString(R.plurals.podcast_episodes_count, downloadCount, Integer.valueOf(downloadCount));
            }
        }
        if (offlinePlaylistSizeAndDuration == null) {
            // Durations from DurationSumMapper are added in milliseconds and truncated to whole
            // seconds, and an empty tracks list gives 0. Example: tracks totalling 86,400,999 ms
            // give 86,400 s, which is not above the limit below.
            long playlistDurationSeconds = Duration.ofMillis(tracks.stream()
                    .mapToLong(new DurationSumMapper())
                    .sum())
                    .toSeconds();
            // Only more than 86,400 seconds (24 hours) switches to the twenty-four-plus text with
            // the count alone. For example, 90,000,000 ms is 90,000 s and takes this branch, while
            // exactly 24 hours still gets a spelled-out duration.
            if (playlistDurationSeconds > 86400L) {
                offlinePlaylistSizeAndDuration = context.getString(R.string.track_count_duration_twenty_four_plus_hours, Integer.valueOf(downloadCount));
            } else {
                // downloadCount selects the plural form and is the first format argument; the
                // second is the text from DurationDescriber for the whole seconds.
                offlinePlaylistSizeAndDuration = context.getResources().getQuantityString(
                        R.plurals.offline_playlist_size_and_duration, downloadCount, Integer.valueOf(downloadCount),
                        DurationDescriber.describe(context.getResources(), DurationConverter.ofSeconds(playlistDurationSeconds)).toString()
                );
            }
        }
        // Never null at this point, because either the podcast branch or the duration branch has
        // set it.
        buildDownloadStrings.copyOnWrite();
        ((MusicStrings) buildDownloadStrings.instance).bitField1 |= 32;
        ((MusicStrings) buildDownloadStrings.instance).sizeAndDurationText = offlinePlaylistSizeAndDuration;
        // Building here finishes the builder started by buildDownloadStrings; the builder is local
        // and is not kept anywhere else.
        return (MusicStrings) buildDownloadStrings.build();
    }

    /**
     * Dispatches on the requested id. "PPSDST", "PPSE" and "PPSV" each subscribe to a fixed
     * repository query through subscribeAndReport and return at once. Any other id falls through
     * to a combined observation whose results go to TrackStatusHandler on mainScheduler. On either
     * path, the CancelToken created here is registered on the callback together with the
     * subscription handle.
     */
    @Override
    public final void onPlaylistRequest(PlaylistRequest request, ResponseCallback callback) {
        String playlistId = request.playlistId;
        CancelToken cancelToken = new CancelToken();
        // The switch on hashCode is followed by equals, so an id that only shares a hash falls
        // through via break into the general path. Example: "PPSE" hashes to 80·31³ + 80·31² +
        // 83·31 + 69 = 2462802, and "PPSV" is 17 higher, because 'V' (86) minus 'E' (69) is 17.
        switch (playlistId.hashCode()) {
            case -1928212878:
                if (playlistId.equals("PPSDST")) {
                    DownloadsRepository repository = this.downloadsRepository;
                    DownloadOptionsBuilder downloadOptionsBuilder = DownloadOptions.builder();
                    // The only option set on the builder before the query observes downloads with
                    // it.
                    downloadOptionsBuilder.setEnabled(true);
                    subscribeAndReport(DownloadQueries.observeWithOptions(repository, downloadOptionsBuilder.build()), playlistId, callback, cancelToken);
                    return;
                }
                break;
            case 2462802:
                if (playlistId.equals("PPSE")) {
                    subscribeAndReport(DownloadQueries.observeEpisodes(downloadsRepository), playlistId, callback, cancelToken);
                    return;
                }
                break;
            case 2462819:
                if (playlistId.equals("PPSV")) {
                    subscribeAndReport(DownloadQueries.observeDownloads(downloadsRepository), playlistId, callback, cancelToken);
                    return;
                }
                break;
            default:
                break;
        }
        // The id is encoded twice, once as a playlist key and once as an audio playlist key, and
        // both observations feed combineLatest. DurationMapper receives the latest value of each,
        // and OnSuccessMapper shapes its output before the stream is cut by the token and moved to
        // mainScheduler.
        DownloadsRepository repository2 = this.downloadsRepository;
        SubscriptionHandle disposable = EventStream
                .combineLatest(
                        FixedList.of(
                                repository2.observe(IdCodec.playlistKey(playlistId)),
                                repository2.observe(IdCodec.audioPlaylistKey(playlistId))
                        ),
                        new DurationMapper()
                )
                .map(new OnSuccessMapper())
                .takeUntil(cancelToken.toSignal())
                .observeOn(mainScheduler)
                .subscribe(
                        new TrackStatusHandler(this, callback, playlistId),
                        new StatusErrorHandler(callback),
                        () -> callback.complete()
                );
        // Registered only after subscribe returns, because PlaylistCancelHandler needs the
        // subscription handle as well as the token.
        callback.setCancellation(new PlaylistCancelHandler(cancelToken, disposable));
    }

    /**
     * Observes one track under the key IdCodec builds from request.id. Each value is moved to
     * mainScheduler and mapped there by TracksMapper, with concatMap handling one value's mapped
     * result before the next. Only after the token's signal can end the stream does the result
     * move to ioScheduler, where the success, error and completion handlers run.
     */
    @Override
    public final void onTracksRequest(TracksRequest request, ResponseCallback responseCallback) {
        CancelToken cancelToken = new CancelToken();
        String trackKey = IdCodec.trackKey(request.id);
        SubscriptionHandle disposable = downloadsRepository.observe(trackKey)
                .observeOn(mainScheduler)
                .concatMap(new TracksMapper(this)).takeUntil(cancelToken.toSignal())
                .observeOn(ioScheduler).
                subscribe(
                        new TracksSuccessHandler(this, responseCallback),
                        new TracksErrorHandler(responseCallback),
                        () -> responseCallback.complete()
                );
        // Placed after subscribe for the same reason as in the other request methods:
        // TracksCancelHandler needs the returned handle together with the token.
        responseCallback.setCancellation(new TracksCancelHandler(cancelToken, disposable));
    }
}
