package unnamed;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

/** A dialog fragment of the live chat: the dialog that iJ makes, and the lifecycle state it is in. */
public abstract class LiveChatDialogFragmentBase extends DialogFragment {
    /** The fragment's lifecycle: a() is its current state. */
    private final bvo lifecycle = new bvo();

    public abstract Dialog iJ(Bundle bundle);

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        return iJ(bundle);
    }

    public final bvo getLifecycle() {
        return lifecycle;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        lifecycle.state = bvn.CREATED;
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycle.state = bvn.STARTED;
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycle.state = bvn.RESUMED;
    }

    @Override
    public void onPause() {
        lifecycle.state = bvn.STARTED;
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycle.state = bvn.CREATED;
        super.onStop();
    }

    @Override
    public void onDestroy() {
        lifecycle.state = bvn.DESTROYED;
        super.onDestroy();
    }
}
