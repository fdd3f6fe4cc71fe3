/*
 * Holds the downloads pages' texts as public fields, each starting as an empty string, plus month
 * names starting as the shared empty list. Two int fields carry presence bits for the texts.
 * newBuilder wraps a given copy in a StringsBuilder.
 */
package unnamed;

/** The downloads pages' texts, each with its presence bit in bitField0 or bitField1, and the month names. */
public final class MusicStrings extends blhw {
    /**
     * The fields are public and not final, so a write to this shared instance changes the defaults
     * that every reader sees.
     */
    public static final MusicStrings DEFAULT_INSTANCE = new MusicStrings();
    public int bitField0;
    public int bitField1;
    public ProtoList monthNames = ProtoList.EMPTY;
    /**
     * Every text starts empty rather than null, so readers need no null checks, but an empty value
     * alone cannot show whether a text was set.
     */
    public String actionUnavailableText = "", addToLibraryA11yText = "", addToOfflineSongsText = "", addToQueueAlbumToast = "", addToQueueEpisodeToast = "", addToQueuePlaylistToast = "", addToQueueSongToast = "", addToQueueText = "", albumLabel = "", bylineExplanationText = "", descriptionCollapseLabel = "", descriptionTruncationText = "", disableAutoDownloadText = "", downloadFailedText = "", downloadingStateText = "", epLabel = "", hourLabelPlural = "", hourLabelSingular = "", manageSettingsText = "", menuText = "", minuteLabelPlural = "", minuteLabelSingular = "", offlinedStateText = "", pauseA11yText = "", playA11yText = "", playAllText = "", playNextAlbumToast = "", playNextEpisodeToast = "", playNextPlaylistToast = "", playNextText = "", playNextTrackToast = "", playlistLabel = "", podcastLabel = "", removeFromLibraryA11yText = "", removeFromOfflineSongsText = "", resumeA11yText = "", saveToLibraryUnavailableText = "", saveToPlaylistText = "", secondLabelPlural = "", secondLabelSingular = "", shareText = "", sharingUnavailableText = "", shufflePlayText = "", singleLabel = "", sizeAndDurationText = "", timeRemainingHourText = "", timeRemainingLeftText = "", timeRemainingMinText = "", timeRemainingPlayedText = "", timeRemainingSecText = "", trackCountText = "";

    @Override
    protected ProtoBuilder newBuilder(blhw copy) {
        // The cast throws ClassCastException if copy is not a MusicStrings.
        return new StringsBuilder((MusicStrings) copy);
    }
}
