package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The voice languages offered (label and code each) and the code selected. */
public final class LanguageSelectorRenderer implements java.io.Serializable {
    public final List<String[]> languages;
    public final String selectedCode;

    public LanguageSelectorRenderer(List<String[]> languages, String selectedCode) {
        this.languages = new ArrayList<>(languages);
        this.selectedCode = selectedCode;
    }

    /** The selected language's label, or its code when it is not offered. */
    public String selectedLabel() {
        for (String[] language : languages) if (language[1].equalsIgnoreCase(selectedCode)) return language[0];
        return selectedCode;
    }
}
