package com.google.android.apps.youtube.music.watch;

import unnamed.ToastController;
import unnamed.dc;

/** The player page's fragment, in the watch-while layout: what it shows the user about the player goes through its toasts. */
public class WatchFragment extends dc {
    public final ToastController toastController = new ToastController(this);
}
