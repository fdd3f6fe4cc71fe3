package unnamed;

import android.widget.TextView;

/** The text view that a formatter's links are tapped in. */
public class TextViewWrapper {
    public final TextView textView;

    public TextViewWrapper(TextView textView) {
        this.textView = textView;
    }
}
