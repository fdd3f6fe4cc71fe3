package unnamed;

import android.content.res.Configuration;

/** The sound search button as its page drives it: its state, the sound level, and its layout on rotation. */
public interface SoundSearchButtonUi {
    void release();

    void onConfigurationChanged(Configuration newConfig);

    void setLevel(int level);

    void onListening();

    void onIdle();

    void onInactive();

    void onDisabled();

    void onRecognizing();

    void onPaused();

    /** 1 idle, 2 listening, 3 recognizing, 4 disabled. */
    int getState();
}
