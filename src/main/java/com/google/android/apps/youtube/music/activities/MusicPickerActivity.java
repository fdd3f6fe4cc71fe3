package com.google.android.apps.youtube.music.activities;

import android.app.Activity;
import android.os.Bundle;

import unnamed.EventBus;
import unnamed.MediaEventSink;
import unnamed.MusicPickerPeer;
import unnamed.MusicPlayerHelper;

/**
 * The song picker that other apps open with a pick intent for audio: it lists the device's songs
 * (of the intent's collection, where it names one), previews the one tapped and returns the one
 * chosen.
 */
public class MusicPickerActivity extends Activity {
    public MusicPickerPeer peer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        peer = new MusicPickerPeer(this, new EventBus(), new MediaEventSink(), new MusicPlayerHelper());
        peer.selectedUri = getIntent().getData();
        peer.initView();
    }

    @Override
    protected void onPause() {
        super.onPause();
        peer.stopPlayback();
    }
}
