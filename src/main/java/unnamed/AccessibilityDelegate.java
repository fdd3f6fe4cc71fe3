/*
 * Attached to the audio/video switcher toggle, it rebuilds the node info whenever accessibility
 * services query the toggle, so the spoken click action follows the current selection.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.apps.youtube.music.player.audiovideoswitcher.ui.AudioVideoSwitcherToggleView;

/** Tells accessibility services the toggle is a button whose tap switches to the other side. */
public final class AccessibilityDelegate extends View.AccessibilityDelegate {
    private final AudioVideoSwitcherToggleView view;

    public AccessibilityDelegate(AudioVideoSwitcherToggleView view) {
        this.view = view;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setClassName(android.widget.Button.class.getName());
        // The click label fills the switch format with the video label while a song is selected,
        // and with the song label otherwise.
        info.addAction(new AccessibilityNodeInfo.AccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK,
                String.format(view.switchAccessibility, view.songSelected ? view.videoAccessibility : view.songAccessibility)));
    }
}
