/*
 * Rebuilds the action bar for the song that the like service reports as current, and runs the
 * rebuild again each time that service notifies its listeners. Each button's tap goes to onTap.
 * Likes and dislikes go to the like service, save goes through the account provider's navigate,
 * and share goes to a chooser.
 */
package unnamed;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Optional;
import java.util.concurrent.Executor;

/**
 * The page's action bar: for the playing song, the mapper's view model as buttons (like with its
 * count, dislike, save, share); like and dislike go to the like service, save to the command router
 * (the picker of playlists to save the song to), share to the share sheet.
 */
public final class VideoActionBarController {
    private final ViewGroup actionBar;
    private final di activity;
    private final LikeService likes;
    private final PlayerActionsPresenter presenter;
    private final AccountProvider playlists;
    private final MusicBlocksClient client = new MusicBlocksClient();

    public VideoActionBarController(ViewGroup actionBar, ViewGroup secondaryActionBar, BlocksClientRegistry registry, di activity, ScreenInfo screenInfo,
            ActionBarItemFactory itemFactory, ItemHandler itemHandler, Executor executor, cicl likeService, cicl downloadService,
            cicl offlineStore, cicl shareService, cicl menuService, cicl snackbarService, cicl playlistService) {
        this.actionBar = actionBar;
        this.activity = activity;
        this.likes = (LikeService) likeService.gG();
        this.presenter = (PlayerActionsPresenter) menuService.gG();
        this.playlists = (AccountProvider) playlistService.gG();
        if (registry != null) registry.register(client);
        if (likes != null) likes.listeners.add(this::bind);
    }

    /** Shows the playing song's bar, none while nothing plays. */
    public void bind() {
        // Clearing first keeps repeated binds from stacking duplicate buttons; with no current
        // song the bar stays empty.
        actionBar.removeAllViews();
        NowPlayingInfo info = (NowPlayingInfo) likes.current().orElse(null);
        if (info == null) return;
        Optional likeInfo = likes.likeInfo(info.videoId);
        // Set on the presenter before the mapper is built with it: songs with a video are marked
        // ATV, and all others are marked unknown.
        presenter.musicVideoType = info.hasVideo ? MusicVideoType.MUSIC_VIDEO_TYPE_ATV : MusicVideoType.MUSIC_VIDEO_TYPE_UNKNOWN;
        VideoActionsViewModel model = (VideoActionsViewModel) ((Optional) new MusicVideoMenuMapper(presenter, client, info.videoId).apply(likeInfo)).get();
        // Without like info the status counts as indifferent, so neither like nor dislike shows as
        // on.
        LikeStatus status = likeInfo.isPresent() ? ((MusicVideoLikeInfo) likeInfo.get()).status : LikeStatus.INDIFFERENT;
        for (VideoActionsViewModel.Button button : model.buttons) {
            TextView view = new TextView(activity);
            view.setText(button.label);
            view.setContentDescription(button.description);
            view.setPadding(24, 16, 24, 16);
            // Only the button matching the current status is selected and drawn green; all the
            // others stay white.
            boolean on = button.action.equals("like") && status == LikeStatus.LIKE || button.action.equals("dislike") && status == LikeStatus.DISLIKE;
            view.setSelected(on);
            view.setTextColor(on ? 0xFF4CAF50 : 0xFFFFFFFF);
            // The status is captured at bind time, so a tap toggles from that value until the bar
            // is rebuilt.
            view.setOnClickListener(v -> onTap(button.action, model.videoId, status));
            actionBar.addView(view);
        }
    }

    private void onTap(String action, String videoId, LikeStatus status) {
        if (action.equals("like")) {
            // Tapping like on a liked song clears it to indifferent; from indifferent or disliked
            // it becomes liked. Dislike mirrors this.
            likes.setStatus(videoId, status == LikeStatus.LIKE ? LikeStatus.INDIFFERENT : LikeStatus.LIKE);
        } else if (action.equals("dislike")) {
            likes.setStatus(videoId, status == LikeStatus.DISLIKE ? LikeStatus.INDIFFERENT : LikeStatus.DISLIKE);
        } else if (action.equals("save")) {
            AddToPlaylistEndpoint save = new AddToPlaylistEndpoint();
            // Bit 1 is set alongside the video id. The endpoint is then attached to a command as
            // its extension and routed with an empty map.
            save.bitField |= 1;
            save.videoId = videoId;
            Command command = new Command();
            AddToPlaylistEndpoint.extension.set(command, save);
            playlists.navigate(command, new java.util.HashMap());
        } else if (action.equals("share")) {
            // Shares a plain-text watch address built from the video id, through a system chooser
            // titled with the share string.
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, "https://music.example/watch?v=" + videoId);
            activity.startActivity(Intent.createChooser(send, activity.getString(anddea.youtube.music.R.string.share)));
        }
    }
}
