package unnamed;

import android.app.Activity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Moves between the activity's pages, and runs commands through the command router with the listener that hears their answers. */
public final class Navigator {
    private final Activity activity;
    private final AccountProvider commandRouter;

    public Navigator(Activity activity) {
        this.activity = activity;
        this.commandRouter = null;
    }

    public Navigator(AccountProvider commandRouter) {
        this.activity = null;
        this.commandRouter = commandRouter;
    }

    /** Goes back to the page before, as a back press does. */
    public void goBack(boolean animate) {
        activity.onBackPressed();
    }

    public void navigate(List commands, Object listener, boolean tagged) {
        Map args = new HashMap();
        if (tagged) args.put("com.google.android.libraries.youtube.innertube.endpoint.tag", listener);
        for (Object command : commands) commandRouter.navigate(command, args);
    }
}
