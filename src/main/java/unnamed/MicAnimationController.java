package unnamed;

import android.content.res.Configuration;

/** The microphone (or sound search button) as its page drives it: its state, the sound level, and its layout on rotation. */
public interface MicAnimationController {
    void release();

    void onConfigurationChanged(Configuration newConfig);

    void onListening();

    void onIdle();

    /** 1 idle, 2 listening, 3 recognizing, 4 disabled. */
    int getState();

    default void setLevel(int level) {
    }

    default void onInactive() {
    }

    default void onDisabled() {
    }

    default void onRecognizing() {
    }

    default void onPaused() {
    }
}
