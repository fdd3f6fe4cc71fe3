package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Makes a formatted string of text runs: its text is the runs' texts one after the other. */
public final class TextRunFormatter {
    private TextRunFormatter() {
    }

    public static FormattedString format(View view, List runs) {
        FormattedString string = new FormattedString();
        string.runs = new ArrayList<>(runs);
        StringBuilder text = new StringBuilder();
        for (Object run : runs) text.append(((TextRun) run).text);
        string.text = text.toString();
        string.bitField |= 1;
        return string;
    }
}
