/*
 * Builds the view model of a song's action bar when the blocks runtime calls e with the
 * VIDEO_ACTIONS id; any other id yields null. The proxy wraps one BlocksInstance, made with the
 * client, and c hands it out.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.BaseClient;
import com.google.android.libraries.blocks.runtime.InstanceProxy;

/** The blocks client that lays out a song's action bar: like with its count, dislike, save and share. */
public final class MusicBlocksClient extends BaseClient {
    public static final int VIDEO_ACTIONS = 846667105;
    private final BlocksInstanceProxy proxy = new BlocksInstanceProxy(new BlocksInstance());

    @Override
    public InstanceProxy c() {
        return proxy;
    }

    @Override
    public Object e(int methodId, Object request, Object parser) {
        // Callers of e must expect null for any method id other than VIDEO_ACTIONS.
        if (methodId != VIDEO_ACTIONS) return null;
        VideoActionsData data = (VideoActionsData) request;
        VideoActionsViewModel model = new VideoActionsViewModel();
        model.videoId = data.videoId;
        // If bit value 2 of bitField0_ is set, the first text is likesCountText, else likeText;
        // the second text is likeText either way. E.g. bitField0_ 3 shows the count and 1 shows
        // likeText.
        model.buttons.add(new VideoActionsViewModel.Button((data.bitField0_ & 2) != 0 ? data.likesCountText : data.likeText, data.likeText, "like"));
        // The buttons land in the list in the order like, dislike, save, share.
        model.buttons.add(new VideoActionsViewModel.Button(data.dislikeText, data.dislikeText, "dislike"));
        model.buttons.add(new VideoActionsViewModel.Button(data.saveText, data.saveToPlaylistText, "save"));
        model.buttons.add(new VideoActionsViewModel.Button(data.shareText, data.shareAccessibilityText, "share"));
        return model;
    }
}
