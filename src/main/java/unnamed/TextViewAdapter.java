package unnamed;

import android.widget.TextView;

/** The text view a span binder writes into. */
public final class TextViewAdapter extends TextViewWrapper {
    public TextViewAdapter(TextView view) {
        super(view);
    }
}
