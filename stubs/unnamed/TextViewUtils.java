package unnamed;

import android.widget.TextView;

/** Stand-in for the support library's TextViewCompat, under the name its callers use. */
public final class TextViewUtils {
    private TextViewUtils() {
    }

    /** Sets the distance between baselines, in pixels. */
    public static void setLineHeight(TextView textView, int lineHeight) {
        textView.setLineHeight(lineHeight);
    }
}
