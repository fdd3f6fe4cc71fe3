/*
 * Reads a serialized LanguageSelectorRenderer from its arguments under "renderer" and shows a
 * dialog listing each language's label. A tap reports the label and code to the listener, and a
 * cancel reports dismissal. In both cases the fragment then removes itself.
 */
package unnamed;

import android.app.AlertDialog;
import android.os.Bundle;

/** Lists the voice languages: picking one hands its label and code to the listener; closing tells it. */
public final class LanguageSelectorFragment extends dc {
    public InteractionLogger interactionLogger;
    public LanguageSelectorListener listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LanguageSelectorRenderer renderer = (LanguageSelectorRenderer) getArguments().getSerializable("renderer");
        String[] labels = new String[renderer.languages.size()];
        // Index 0 of each pair is the label and index 1 is the code, so labels[i] lines up with
        // languages.get(i) for the tap handler.
        for (int i = 0; i < labels.length; i++) labels[i] = renderer.languages.get(i)[0];
        new AlertDialog.Builder(getActivity()).setTitle(anddea.youtube.music.R.string.voice_language_title).setItems(labels, (dialog, which) -> {
            // The listener may be null; the pick is then dropped, but the fragment still closes.
            if (listener != null) listener.onRecognitionResult(labels[which], renderer.languages.get(which)[1]);
            close();
        }).setOnCancelListener(dialog -> {
            if (listener != null) listener.onLanguageSelectorDismissed();
            close();
        }).show();
    }

    private void close() {
        // Removal goes through even after state has been saved. With no fragment manager, nothing
        // happens.
        if (getFragmentManager() != null) getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
