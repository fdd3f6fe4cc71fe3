package unnamed;

import android.view.View;

/** The header's collapse button cuts the description again and hides itself. */
public final class CollapseButtonClickListener implements View.OnClickListener {
    private final ImmersiveHeaderPresenter presenter;

    public CollapseButtonClickListener(ImmersiveHeaderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        presenter.descriptionTruncator.setExpanded(false);
        presenter.descriptionCollapseButton.setVisibility(View.GONE);
    }
}
