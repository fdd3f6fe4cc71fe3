package unnamed;

import android.content.Context;
import android.content.Intent;

/** The intent of the cast library's smart remote screen, which is not part of this app's build. */
public final class RemoteLauncher {
    /** The screens the remote starts on: its d-pad, voice search, or linking a TV by its code. */
    public static final int MODE_DPAD = 0;
    public static final int MODE_VOICE = 1;
    public static final int MODE_LINK_TV_CODE = 2;

    private RemoteLauncher() {
    }

    public static Intent createIntent(Context context) {
        return new Intent().setClassName(context, "com.google.android.libraries.youtube.mdx.smartremote.SmartRemoteActivity");
    }
}
