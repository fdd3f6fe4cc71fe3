package unnamed;

import android.view.ViewGroup;

import java.util.concurrent.Executor;

/** The page's action bar. */
public final class VideoActionBarController {
    public VideoActionBarController(ViewGroup actionBar, ViewGroup secondaryActionBar, BlocksClientRegistry registry, di activity, ScreenInfo screenInfo,
            ActionBarItemFactory itemFactory, ItemHandler itemHandler, Executor executor, cicl likeService, cicl downloadService,
            cicl offlineStore, cicl shareService, cicl menuService, cicl snackbarService, cicl playlistService) {
    }
}
