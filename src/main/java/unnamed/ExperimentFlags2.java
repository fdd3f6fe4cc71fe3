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
