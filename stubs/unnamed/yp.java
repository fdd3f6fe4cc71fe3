package unnamed;

/** Stand-in for the activity library's back press callback, under its short name. */
public abstract class yp {
    private boolean enabled;
    BackPressDispatcher dispatcher;

    public yp(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void handleOnBackPressed();

    public final boolean isEnabled() {
        return enabled;
    }

    /** Turns the callback on or off. */
    public final void g(boolean enabled) {
        this.enabled = enabled;
    }

    /** Removes the callback from its dispatcher. */
    public final void f() {
        if (dispatcher != null) {
            dispatcher.callbacks.remove(this);
            dispatcher = null;
        }
    }
}
