package unnamed;

/** The host of an outer page: whether its frame shows and is attached. */
public final class HostController {
    public boolean visible = true;
    public boolean attached = true;

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setAttached(boolean attached) {
        this.attached = attached;
    }
}
