package unnamed;

import android.widget.TextView;

/** Makes a TextBinder for a text view. */
public interface TextBinderFactory {
    TextBinder create(TextView textView);
}
