package unnamed;

/** The fragment of a sheet, whose view sizes the sheet. */
public final class SheetFragment {
    public final android.app.Fragment fragment;

    public SheetFragment(android.app.Fragment fragment) {
        this.fragment = fragment;
    }
}
