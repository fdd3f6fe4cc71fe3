package unnamed;

import java.util.ArrayList;

/** The builder of a FormattedString: its text is its runs' texts one after the other. */
public final class FormattedStringBuilder extends ProtoBuilder {
    public FormattedStringBuilder(FormattedString instance) {
        super(instance);
    }

    public void addRun(TextRunBuilder run) {
        FormattedString string = (FormattedString) instance;
        string.runs = new ArrayList<>(string.runs);
        string.runs.add(run.build());
        string.text = string.text + ((TextRun) run.build()).text;
        string.bitField |= 1;
    }
}
