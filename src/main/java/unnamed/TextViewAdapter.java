package unnamed;

import android.widget.TextView;

/** The text view a span binder writes into. */
public final class TextViewAdapter {
    public final TextView view;

    public TextViewAdapter(TextView view) {
        this.view = view;
    }
}
