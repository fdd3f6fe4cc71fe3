package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Experiment flags by id, as the server sets them; an unset flag reads as its default. */
public final class ExperimentFlags2 {
    public final Map<Long, Boolean> values = new HashMap<>();
    public boolean pageMargin;
    public boolean menuEligibility;

    public boolean getBoolean(long id, boolean defaultValue) {
        Boolean value = values.get(id);
        return value == null ? defaultValue : value;
    }

    /** Whether detail pages show their sections in tabs, and presenters show the header config. */
    public boolean tabbedLayout = true;
    public boolean headerConfig;

    public boolean useTabbedLayout() {
        return tabbedLayout;
    }

    public boolean useHeaderConfig() {
        return headerConfig;
    }

    public boolean usePageMargin() {
        return pageMargin;
    }

    public boolean isMenuEligibilityEnabled() {
        return menuEligibility;
    }

    public boolean modernChipStyle;

    public boolean newSuggestions;

    public boolean isNewSuggestionsEnabled() {
        return newSuggestions;
    }

    public boolean isModernChipStyleEnabled() {
        return modernChipStyle;
    }
}
