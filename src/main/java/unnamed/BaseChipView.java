/*
 * Copies the activity peer's experiment flags and icon provider into a new chip when the chip is a
 * ChipCloudChipView created inside a MusicActivity. The constructor looks up the peer through
 * findPeer before it sets any field.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.apps.youtube.music.activities.MusicActivity;
import com.google.android.apps.youtube.music.ui.components.chipcloud.ChipCloudChipView;

/** Base of the chip views: hands each chip the app's experiments and icons as it is made. */
public abstract class BaseChipView extends FrameLayout {
    protected BaseChipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        MusicActivityPeer peer = findPeer(context);
        // Only ChipCloudChipView instances take the two fields. Other chips, and chips built
        // outside a MusicActivity, are left as they are.
        if (peer != null && this instanceof ChipCloudChipView) {
            ((ChipCloudChipView) this).experiments = peer.experimentFlags;
            ((ChipCloudChipView) this).iconResolver = peer.iconProvider;
        }
    }

    /**
     * Unwraps context wrappers, such as a themed context, until it reaches an Activity or a
     * context that wraps nothing further. It returns null when that context is not a
     * MusicActivity.
     */
    private static MusicActivityPeer findPeer(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof MusicActivity ? ((MusicActivity) context).peer() : null;
    }
}
