/*
 * Fills the now-playing bottom sheet by adding, in order, the up-next queue's list and then the
 * comments panel's button. Each part is whatever its provider's gG() returns, and it is added only
 * when that is non-null, so an absent part leaves the sheet without it.
 */
package unnamed;

import com.google.android.apps.youtube.music.watchpage.ui.PlayerBottomSheet;

import java.util.Optional;

/** The now-playing page's sheet of tabs. */
public final class BottomSheetController {
    public final PlayerBottomSheet sheet;

    public BottomSheetController(PlayerBottomSheet sheet, di activity, cicl interaction, InteractionLogger logger, InteractionLogger secondaryLogger,
            MenuRendererFactory menuRendererFactory, TimeSource timeSource, ScreenInfo screenInfo, PlaybackQueue playbackQueue,
            SnackbarManager snackbarManager, cicl menu, cicl share, cicl download, BadgeRenderer badgeRenderer, SheetHeaderListener headerListener,
            ToastUtil toastUtil, cicl navigation, FeatureFlags flags, cicl player, cicl queue, cicl like, cicl playlist, cicl radio, cicl lyrics,
            cicl related, cicl comments, DownloadUtil downloadUtil, MuteSetting muteSetting, cicl watchService, cicl autoplay,
            AutoplayStore autoplayStore, ArtistPageNavigator artistPageNavigator, LiteVideoDialogFactory liteVideoDialogFactory, Optional extension) {
        this.sheet = sheet;
        // The sheet's tab: the player's queue, up next.
        PlayerTabPage upNext = (PlayerTabPage) queue.gG();
        // Width -1 (MATCH_PARENT), height 0 and weight 1 let the list take the sheet's free
        // height, leaving room for the button added after it.
        if (upNext != null) sheet.addView(upNext.list, new android.widget.LinearLayout.LayoutParams(-1, 0, 1f));
        // The song's comments panel opens from the button under the tab.
        CommentsPanel commentsPanel = (CommentsPanel) comments.gG();
        if (commentsPanel != null) sheet.addView(commentsPanel.button);
    }
}
