package unnamed;

import android.view.View;

/** A tap on the header's description shows it whole, with the button that cuts it again. */
public final class DescriptionClickListener implements View.OnClickListener {
    private final ImmersiveHeaderPresenter presenter;

    public DescriptionClickListener(ImmersiveHeaderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        presenter.descriptionTruncator.setExpanded(true);
        presenter.descriptionCollapseButton.setVisibility(View.VISIBLE);
    }
}
