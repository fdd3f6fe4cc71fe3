package unnamed;

/** The bottom scrim: its gradient drawable where it has one, else its background. */
public final class BottomScrimGradientTarget implements GradientTarget {
    private final WatchPagePresenter presenter;

    public BottomScrimGradientTarget(WatchPagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setColors(int[] colors) {
        if (presenter.gradientDrawable != null) {
            presenter.gradientDrawable.setColors(colors);
        } else {
            new ViewBackgroundGradientTarget(presenter.scrimBottom).setColors(colors);
        }
    }
}
