/*
 * Turns an optional like-info result for one video into the view model behind the player's video
 * actions menu. apply resolves the video type and the like texts from the presenter and the
 * optional value, then fills a VideoActionsData message field by field. When the presenter's
 * settings enable it, apply also nests an AudioVideoSwitcherData message. The finished message
 * goes to the blocks client, which returns the parsed view model. The video id and the client are
 * fixed at construction, so each instance serves a single video.
 */
package unnamed;

import anddea.youtube.music.R;

import android.text.TextUtils;

import com.google.android.libraries.blocks.runtime.BaseClient;
import com.google.android.libraries.blocks.runtime.InstanceProxy;

import java.util.Optional;
import com.google.common.base.Function;

public final class MusicVideoMenuMapper implements Function {

    public final MusicBlocksClient client;
    public final PlayerActionsPresenter presenter;
    public final String videoId;

    public MusicVideoMenuMapper(PlayerActionsPresenter presenter, MusicBlocksClient client, String videoId) {
        this.presenter = presenter;
        this.client = client;
        this.videoId = videoId;
    }

    /**
     * The input must be an Optional, because the cast is unchecked. The result is always a present
     * Optional holding the client's response. An empty input still produces a full message: it
     * keeps the default like text and no likes count, and it marks lyrics as unavailable.
     */
    @Override
    public final Object apply(Object obj) {
        PlayerActionsPresenter presenter = this.presenter;
        di listView = presenter.activity;
        Optional optional = (Optional) obj;
        String likeText = listView.getString(R.string.accessibility_like_video);
        MusicVideoType musicVideoType = presenter.musicVideoType;
        String likesCountText = "";
        // Only a present value of type MusicVideoLikeInfo feeds the like texts. Any other present
        // value is ignored here, but it still counts as present for the lyrics flag further down.
        if (optional.isPresent() && (optional.get() instanceof MusicVideoLikeInfo)) {
            MusicVideoLikeInfo likeInfo = (MusicVideoLikeInfo) optional.get();
            // The presenter's own type wins unless it is UNKNOWN. In that case the type reported
            // by the like info is used, and the resolved type is what both the action data and the
            // switcher receive.
            if (musicVideoType == MusicVideoType.MUSIC_VIDEO_TYPE_UNKNOWN) {
                musicVideoType = likeInfo.getMusicVideoType();
            }
            // When like counts are hidden, the accessibility like text stays the generic string
            // and likesCountText stays empty, so the likes count field is never set.
            if (!((LibraryNavigationConfig) presenter.settingsProvider.gG()).isLikeCountHidden()) {
                likesCountText = likeInfo.getLikesCountText();
                likeText = likeInfo.getLikesCountAccessibilityText();
            }
        }
        String videoId = this.videoId;
        boolean isPresent = optional.isPresent();
        // Each field write below follows the same order: copyOnWrite so the builder owns a private
        // instance, then set the field's presence bit in bitField0_, then store the value. The
        // bits run 1 for the video id, 4 like, 8 dislike, 16 save, 32 save-to-playlist, 64 share,
        // 128 share accessibility, 256 lyrics and 512 lyrics accessibility.
        VideoActionsDataBuilder builder = (VideoActionsDataBuilder) VideoActionsData.DEFAULT_INSTANCE.createBuilder();
        builder.copyOnWrite();
        VideoActionsData withVideoId = (VideoActionsData) builder.instance;
        // getClass is called only as a null check. A null video id or a null string resource
        // throws NullPointerException before the field is written, and the same pattern repeats
        // for every string below.
        videoId.getClass();
        withVideoId.bitField0_ |= 1;
        withVideoId.videoId = videoId;
        builder.copyOnWrite();
        VideoActionsData withLikeText = (VideoActionsData) builder.instance;
        likeText.getClass();
        withLikeText.bitField0_ |= 4;
        withLikeText.likeText = likeText;
        String dislikeText = listView.getString(R.string.accessibility_dislike_video);
        builder.copyOnWrite();
        VideoActionsData withDislikeText = (VideoActionsData) builder.instance;
        dislikeText.getClass();
        withDislikeText.bitField0_ |= 8;
        withDislikeText.dislikeText = dislikeText;
        String saveText = listView.getString(R.string.save);
        builder.copyOnWrite();
        VideoActionsData withSaveText = (VideoActionsData) builder.instance;
        saveText.getClass();
        withSaveText.bitField0_ |= 16;
        withSaveText.saveText = saveText;
        String saveToPlaylistText = listView.getString(R.string.save_to_playlist);
        builder.copyOnWrite();
        VideoActionsData withSaveToPlaylistText = (VideoActionsData) builder.instance;
        saveToPlaylistText.getClass();
        withSaveToPlaylistText.bitField0_ |= 32;
        withSaveToPlaylistText.saveToPlaylistText = saveToPlaylistText;
        String shareText = listView.getString(R.string.share);
        builder.copyOnWrite();
        VideoActionsData withShareText = (VideoActionsData) builder.instance;
        shareText.getClass();
        withShareText.bitField0_ |= 64;
        withShareText.shareText = shareText;
        // The share accessibility text reuses the visible share string, and the lyrics
        // accessibility text below likewise reuses the lyrics tab title.
        String shareAccessibilityText = listView.getString(R.string.share);
        builder.copyOnWrite();
        VideoActionsData withShareAccessibilityText = (VideoActionsData) builder.instance;
        shareAccessibilityText.getClass();
        withShareAccessibilityText.bitField0_ |= 128;
        withShareAccessibilityText.shareAccessibilityText = shareAccessibilityText;
        String lyricsText = listView.getString(R.string.lyrics_tab_title);
        builder.copyOnWrite();
        VideoActionsData withLyricsText = (VideoActionsData) builder.instance;
        lyricsText.getClass();
        withLyricsText.bitField0_ |= 256;
        withLyricsText.lyricsText = lyricsText;
        String lyricsAccessibilityText = listView.getString(R.string.lyrics_tab_title);
        builder.copyOnWrite();
        VideoActionsData withLyricsAccessibilityText = (VideoActionsData) builder.instance;
        lyricsAccessibilityText.getClass();
        withLyricsAccessibilityText.bitField0_ |= 512;
        withLyricsAccessibilityText.lyricsAccessibilityText = lyricsAccessibilityText;
        // The enum's wire number is captured once, after the type has been resolved. The same
        // value fills the action data's type field (bit 2048) and the switcher's type field.
        int typeNumber = musicVideoType.number;
        builder.copyOnWrite();
        VideoActionsData withMusicVideoType = (VideoActionsData) builder.instance;
        withMusicVideoType.musicVideoType = typeNumber;
        withMusicVideoType.bitField0_ |= 2048;
        // The likes count field (bit 2) is left unset rather than set to an empty string. This
        // happens when the input lacked like info and when counts are hidden.
        if (!TextUtils.isEmpty(likesCountText)) {
            builder.copyOnWrite();
            VideoActionsData withLikesCount = (VideoActionsData) builder.instance;
            likesCountText.getClass();
            withLikesCount.bitField0_ |= 2;
            withLikesCount.likesCountText = likesCountText;
        }
        // Lyrics are flagged unavailable (bit 4096), with an explanatory text (bit 8192), only
        // when the input Optional was empty. This check does not depend on the video type.
        if (!isPresent) {
            builder.copyOnWrite();
            VideoActionsData withLyricsUnavailable = (VideoActionsData) builder.instance;
            withLyricsUnavailable.bitField0_ |= 4096;
            withLyricsUnavailable.lyricsUnavailable = true;
            String lyricsUnavailableText = listView.getString(R.string.lyrics_not_available_at_this_time);
            builder.copyOnWrite();
            VideoActionsData withLyricsUnavailableText = (VideoActionsData) builder.instance;
            lyricsUnavailableText.getClass();
            withLyricsUnavailableText.bitField0_ |= 8192;
            withLyricsUnavailableText.lyricsUnavailableText = lyricsUnavailableText;
        }
        if (((LibraryNavigationConfig) presenter.settingsProvider.gG()).isSongVideoToggleEnabled()) {
            String switchToFormat = listView.getString(R.string.audio_video_switcher_switch_to_accessibility);
            String disabledFormat = listView.getString(R.string.audio_video_button_switch_to_disabled_accessibility);
            // The type decides the wording for the non-video half of the toggle. For example, when
            // usesAudioLabel returns true the labels say "audio", and otherwise they say "song".
            boolean audioLabel = MusicVideoTypeUtil.usesAudioLabel(musicVideoType);
            String videoPillText = listView.getString(R.string.audio_video_switcher_pill_video_accessibility);
            String audioToggleText = audioLabel ? listView.getString(R.string.audio_video_switcher_toggle_audio_text) : listView.getString(R.string.audio_video_switcher_toggle_song_text);
            String audioPillText = audioLabel ? listView.getString(R.string.audio_video_switcher_pill_audio_accessibility) : listView.getString(R.string.audio_video_switcher_pill_song_accessibility);
            AudioVideoSwitcherDataBuilder switcherBuilder = (AudioVideoSwitcherDataBuilder) AudioVideoSwitcherData.DEFAULT_INSTANCE.createBuilder();
            switcherBuilder.copyOnWrite();
            AudioVideoSwitcherData withType = (AudioVideoSwitcherData) switcherBuilder.instance;
            withType.musicVideoType = typeNumber;
            withType.bitField0_ |= 1;
            String videoToggleText = listView.getString(R.string.audio_video_switcher_toggle_video_text);
            switcherBuilder.copyOnWrite();
            AudioVideoSwitcherData withVideoToggleText = (AudioVideoSwitcherData) switcherBuilder.instance;
            videoToggleText.getClass();
            withVideoToggleText.bitField0_ |= 2;
            withVideoToggleText.videoToggleText = videoToggleText;
            // The two format strings each take one pill label. For example, the switch-to format
            // filled with the video pill text gives the accessibility text for switching to video.
            // The same four combinations fill bits 4, 32, 8 and 64.
            String videoSwitchText = String.format(switchToFormat, videoPillText);
            switcherBuilder.copyOnWrite();
            AudioVideoSwitcherData withVideoSwitchText = (AudioVideoSwitcherData) switcherBuilder.instance;
            videoSwitchText.getClass();
            withVideoSwitchText.bitField0_ |= 4;
            withVideoSwitchText.videoSwitchAccessibilityText = videoSwitchText;
            switcherBuilder.copyOnWrite();
            AudioVideoSwitcherData withAudioToggleText = (AudioVideoSwitcherData) switcherBuilder.instance;
            audioToggleText.getClass();
            withAudioToggleText.bitField0_ |= 16;
            withAudioToggleText.audioToggleText = audioToggleText;
            String audioSwitchText = String.format(switchToFormat, audioPillText);
            switcherBuilder.copyOnWrite();
            AudioVideoSwitcherData withAudioSwitchText = (AudioVideoSwitcherData) switcherBuilder.instance;
            audioSwitchText.getClass();
            withAudioSwitchText.bitField0_ |= 32;
            withAudioSwitchText.audioSwitchAccessibilityText = audioSwitchText;
            String videoDisabledText = String.format(disabledFormat, videoPillText);
            switcherBuilder.copyOnWrite();
            AudioVideoSwitcherData withVideoDisabledText = (AudioVideoSwitcherData) switcherBuilder.instance;
            videoDisabledText.getClass();
            withVideoDisabledText.bitField0_ |= 8;
            withVideoDisabledText.videoDisabledAccessibilityText = videoDisabledText;
            String audioDisabledText = String.format(disabledFormat, audioPillText);
            switcherBuilder.copyOnWrite();
            AudioVideoSwitcherData withAudioDisabledText = (AudioVideoSwitcherData) switcherBuilder.instance;
            audioDisabledText.getClass();
            withAudioDisabledText.bitField0_ |= 64;
            withAudioDisabledText.audioDisabledAccessibilityText = audioDisabledText;
            String videoUnavailableText = listView.getString(R.string.av_switch_video_unavailable);
            switcherBuilder.copyOnWrite();
            AudioVideoSwitcherData withVideoUnavailableText = (AudioVideoSwitcherData) switcherBuilder.instance;
            videoUnavailableText.getClass();
            withVideoUnavailableText.bitField0_ |= 128;
            withVideoUnavailableText.videoUnavailableText = videoUnavailableText;
            String songUnavailableText = listView.getString(R.string.av_switch_song_unavailable);
            switcherBuilder.copyOnWrite();
            AudioVideoSwitcherData withSongUnavailableText = (AudioVideoSwitcherData) switcherBuilder.instance;
            songUnavailableText.getClass();
            withSongUnavailableText.bitField0_ |= 256;
            withSongUnavailableText.songUnavailableText = songUnavailableText;
            // The switcher is built into an immutable message before being nested. It is stored
            // under bit 1024 of the action data.
            AudioVideoSwitcherData switcher = (AudioVideoSwitcherData) switcherBuilder.build();
            builder.copyOnWrite();
            VideoActionsData withSwitcher = (VideoActionsData) builder.instance;
            switcher.getClass();
            withSwitcher.audioVideoSwitcher = switcher;
            withSwitcher.bitField0_ |= 1024;
        }
        BaseClient client = this.client;
        VideoActionsData data = (VideoActionsData) builder.build();
        InstanceProxy proxy = client.c();
        if (proxy instanceof BlocksInstanceProxy) {
            BlocksInstance instance = ((BlocksInstanceProxy) proxy).delegate;
        }
        // The number identifies the client call. The response is parsed with the view model's
        // parser, so its type is fixed by this call rather than checked at runtime.
        return Optional.of((VideoActionsViewModel) client.e(846667105, data, VideoActionsViewModel.DEFAULT_INSTANCE.getParserForType()));
    }
}
