package unnamed;

/** A page's state and the command that opened it. */
public abstract class CommandHolder implements android.os.Parcelable {
    public LoadState state = LoadState.LOADING;
    /** The command that opened the page. */
    public blhs endpoint;
    /** The loaded result, a RendererWrapper; kept when a reload fails. */
    public Object renderer;
    /** The page's entity, where the page shows one; its loaded data, and the error of its last load with its message. */
    public Object entity;
    public Object data;
    public Object error;
    public CharSequence errorMessage;

    public void setState(LoadState state) {
        this.state = state;
    }
}
