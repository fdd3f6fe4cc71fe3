package unnamed;

/** The scope of a page's items and header: what they subscribe to ends with the page's view. */
public class ItemHandler extends SubscriptionScope implements java.util.concurrent.Executor {
    /** Delivers what its items observe on the main thread. */
    @Override
    public void execute(Runnable task) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(task);
    }
}
