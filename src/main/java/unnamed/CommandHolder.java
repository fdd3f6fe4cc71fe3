package unnamed;

/** A page's state and the command that opened it. */
public class CommandHolder {
    public LoadState state = LoadState.LOADING;
    /** The command that opened the page. */
    public blhs endpoint;
    /** The loaded result, a RendererWrapper; kept when a reload fails. */
    public Object renderer;
}
