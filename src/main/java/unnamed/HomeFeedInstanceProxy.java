package unnamed;

import com.google.android.libraries.blocks.runtime.InstanceProxy;

/** The proxy of a home feed client's instance, exposing its service. */
public final class HomeFeedInstanceProxy extends InstanceProxy {
    public final HomeFeedService service;

    public HomeFeedInstanceProxy(HomeFeedService service) {
        this.service = service;
    }
}
