package unnamed;

import java.util.List;

/** What the player plays: its title, subtitle text, artist and badges. */
public final class NowPlayingInfo {
    public final String videoId;
    private final FormattedString title;
    private final String subtitleText;
    private final FormattedString artist;
    private final List badges;
    /** The album or playlist the song plays from, and whether the song has a video. */
    public final String containerText;
    public final boolean hasVideo;

    public NowPlayingInfo(String videoId, FormattedString title, String subtitleText, FormattedString artist, List badges, String containerText, boolean hasVideo) {
        this.videoId = videoId;
        this.title = title;
        this.subtitleText = subtitleText;
        this.artist = artist;
        this.badges = badges;
        this.containerText = containerText;
        this.hasVideo = hasVideo;
    }

    public FormattedString getTitle() {
        return title;
    }

    public String getSubtitleText() {
        return subtitleText;
    }

    public FormattedString getArtist() {
        return artist;
    }

    public List getBadges() {
        return badges;
    }
}
