/*
 * Returns the activity's accessibility layer container as a plain View; it uses the same id as the
 * ViewGroup provider, without the cast.
 */
package unnamed;

import anddea.youtube.music.R;

import android.view.View;

import com.google.android.apps.youtube.music.activities.MusicActivity;

public final class AccessibilityLayerViewProvider implements ValueProvider {
    public static View provideAccessibilityLayerView(MusicActivity activity) {
        View view = activity.findViewById(R.id.accessibility_layer_container);
        // Throws NullPointerException when the layout has no such view.
        if (view == null) throw new NullPointerException();
        return view;
    }

    @Override
    public final Object get() {
        throw null;
    }
}
