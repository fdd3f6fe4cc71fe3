package unnamed;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;

/** Stand-in for material's BottomSheetDialogFragment, under the name callers use: back closes the sheet, and its lifecycle state is known. */
public class BaseBottomSheet extends BaseDialogFragment {
    /** The sheet's dialog, once the fragment made it. */
    public android.app.Dialog currentDialog;
    private LifecycleState state = LifecycleState.INITIALIZED;

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        currentDialog = dialog;
        if (dialog != null) dialog.setOnKeyListener((sheet, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) return false;
            if (event.getAction() == KeyEvent.ACTION_UP) onBackPressed();
            return true;
        });
        return inflater;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        state = LifecycleState.CREATED;
    }

    @Override
    public void onStart() {
        super.onStart();
        state = LifecycleState.STARTED;
    }

    @Override
    public void onStop() {
        super.onStop();
        state = LifecycleState.CREATED;
    }

    @Override
    public void onDestroy() {
        state = LifecycleState.DESTROYED;
        super.onDestroy();
    }

    public final BaseBottomSheet getLifecycle() {
        return this;
    }

    public final LifecycleState getCurrentState() {
        return state;
    }

    /** Closes the sheet, even after the activity saved its state. */
    public void dismissIfReady() {
        dismissAllowingStateLoss();
    }

    public void onBackPressed() {
        dismissIfReady();
    }
}
