package unnamed;

import android.view.View;

/** Once the extended floating button slid away, it is gone. */
public final class FabHideEndAction implements Runnable {
    private final AbstractDetailPageFragment fragment;

    public FabHideEndAction(AbstractDetailPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.extendedFab != null) fragment.extendedFab.setVisibility(View.GONE);
    }
}
