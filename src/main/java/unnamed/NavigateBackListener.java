package unnamed;

import android.view.View;

/** The back arrow of a page's toolbar: goes back. */
public final class NavigateBackListener implements View.OnClickListener {
    private final HostFragment fragment;

    public NavigateBackListener(HostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.getActivity() != null) fragment.getActivity().onBackPressed();
    }
}
