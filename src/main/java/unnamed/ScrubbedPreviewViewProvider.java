/*
 * Inflates the scrubbed preview view from its layout on each call. Passing a null root leaves the
 * view without a parent, and a null inflation result throws NullPointerException.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;
import android.view.LayoutInflater;

import com.google.android.libraries.youtube.player.features.storyboard.ScrubbedPreviewView;

public final class ScrubbedPreviewViewProvider implements ValueProvider {
    public static ScrubbedPreviewView provideScrubbedPreviewView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        ScrubbedPreviewView previewView = (ScrubbedPreviewView) inflater.inflate(R.layout.scrubbed_preview_view, null);
        if (previewView == null) throw new NullPointerException();
        return previewView;
    }

    @Override
    public final Object get() {
        throw null;
    }
}
