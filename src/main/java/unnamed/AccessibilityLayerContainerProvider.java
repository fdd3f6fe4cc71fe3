/*
 * Looks up the activity's accessibility layer container and returns it as a ViewGroup, throwing
 * NullPointerException when the view is missing.
 */
package unnamed;

import anddea.youtube.music.R;

import android.view.ViewGroup;

import com.google.android.apps.youtube.music.activities.MusicActivity;

public final class AccessibilityLayerContainerProvider implements ValueProvider {
    public static ViewGroup provideAccessibilityLayerContainer(MusicActivity activity) {
        ViewGroup result = (ViewGroup) activity.findViewById(R.id.accessibility_layer_container);
        // A missing view fails here rather than later in a caller.
        if (result == null) throw new NullPointerException();
        return result;
    }

    @Override
    public final Object get() {
        throw null;
    }
}
