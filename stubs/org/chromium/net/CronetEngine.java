package org.chromium.net;

/** Stand-in for Cronet's network engine: it reaches the app's server (the in-process stand-in). */
public class CronetEngine {
    public final unnamed.VoiceSearchServer server;

    public CronetEngine(unnamed.VoiceSearchServer server) {
        this.server = server;
    }
}
