package unnamed;

import android.view.View;

/** Shows the voice page's tooltips over its window, one at a time. */
public final class StartCommandHandler {
    private final TooltipRenderer renderer = new TooltipRenderer();
    private View root;

    public StartCommandHandler(VoiceSearchAudioSource audioSource, CommandResolver commandResolver, AccountIdFactory accountIdFactory) {
    }

    public void attachTo(View root) {
        this.root = root;
    }

    public boolean isShowing() {
        return !renderer.showing.isEmpty();
    }

    public void show(TooltipItem tooltip) {
        if (root != null) renderer.show(tooltip);
    }
}
