package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Runs commands through the command router, with the listener that hears their answers. */
public final class Navigator {
    private final AccountProvider commandRouter;

    public Navigator(AccountProvider commandRouter) {
        this.commandRouter = commandRouter;
    }

    public void navigate(List commands, Object listener, boolean tagged) {
        Map args = new HashMap();
        if (tagged) args.put("com.google.android.libraries.youtube.innertube.endpoint.tag", listener);
        for (Object command : commands) commandRouter.navigate(command, args);
    }
}
