package com.google.android.apps.youtube.music.activities;

import android.os.Bundle;

import unnamed.HostActivity;
import unnamed.PickerHost;
import unnamed.MusicActivityPeer;
import unnamed.jn;

/** The launcher activity: its peer lays out the main frame and composes the app's parts. */
public class MusicActivity extends jn implements PickerHost, HostActivity {
    private MusicActivityPeer peer;

    public MusicActivityPeer peer() {
        return peer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        peer = new MusicActivityPeer(this);
        peer.onCreate();
    }

    @Override
    protected void onDestroy() {
        peer.onDestroy();
        super.onDestroy();
    }
}
