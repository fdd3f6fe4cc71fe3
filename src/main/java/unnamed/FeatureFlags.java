package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Feature flags by id, as the server sets them; an unset flag reads as its default. */
public class FeatureFlags {
    public final Map<Long, Boolean> values = new HashMap<>();

    public boolean getBoolean(long id, boolean defaultValue) {
        Boolean value = values.get(id);
        return value == null ? defaultValue : value;
    }

    /** Whether the now-playing controls show the player's speed on their speed button. */
    public boolean playbackRateButton = true;

    public boolean isPlaybackRateButtonEnabled() {
        return playbackRateButton;
    }

    /** Whether a panel header logs its back button each time it shows. */
    public boolean backButtonShownLogging;

    public boolean logBackButtonShown() {
        return backButtonShownLogging;
    }

    public boolean isNavigationFeatureEnabled() {
        return false;
    }

    public boolean isLibraryFeatureEnabled() {
        return false;
    }

    public boolean isPlayerFeatureEnabled() {
        return false;
    }

    /** Live streams that can be rewound show the live badge too. */
    public boolean liveDvrBadge;

    public boolean isLiveDvrBadgeEnabled() {
        return liveDvrBadge;
    }

    /** Whether the page header shows at once instead of after its delay. */
    public boolean delayedHeaderDisabled;

    /** Whether the now-playing page paints its scrims as gradients. */
    public boolean scrimGradient = true, overlayScrim;

    public boolean isScrimGradientEnabled() {
        return scrimGradient;
    }

    public boolean isOverlayScrimEnabled() {
        return overlayScrim;
    }

    public boolean isDelayedHeaderDisabled() {
        return delayedHeaderDisabled;
    }
}
