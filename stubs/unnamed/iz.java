package unnamed;

/** Stand-in for the support library's ActionBar, under its short name. */
public abstract class iz {
    public abstract void setDisplayHomeAsUpEnabled(boolean enabled);

    public abstract void setDisplayShowTitleEnabled(boolean enabled);

    public abstract void setIcon(int resId);

    /** Shows or hides the up arrow. */
    public final void j(boolean enabled) {
        setDisplayHomeAsUpEnabled(enabled);
    }

    /** Shows or hides the title. */
    public final void h(boolean enabled) {
        setDisplayShowTitleEnabled(enabled);
    }

    /** Sets the logo shown at the start of the bar. */
    public final void l(int resId) {
        setIcon(resId);
    }
}
