/*
 * Runs once the view mode is known. It copies the endpoint's section id and reload context into
 * the builder's request and adds the view mode. It then wraps the built request in a new command
 * and sends it through the resolver's account provider with the original map.
 */
package unnamed;

import java.util.Map;

/** With the view mode read, sends the request that reloads the section. */
public final class ReloadSuccessHandler implements SuccessCallback {
    private final BrowseLibraryReloadResolver resolver;
    private final ReloadRequestBuilder builder;
    private final ReloadEndpoint endpoint;
    private final Map map;

    public ReloadSuccessHandler(BrowseLibraryReloadResolver resolver, ReloadRequestBuilder builder, ReloadEndpoint endpoint, Map map) {
        this.resolver = resolver;
        this.builder = builder;
        this.endpoint = endpoint;
        this.map = map;
    }

    @Override
    public void accept(Object viewMode) {
        builder.copyOnWrite();
        ReloadRequest request = (ReloadRequest) builder.instance;
        request.sectionId = endpoint.sectionId;
        request.reloadContext = endpoint.reloadContext;
        request.viewMode = (String) viewMode;
        // The value 3 sets bits 1 and 2, marking the section id and reload context as set in the
        // same layout ReloadEndpoint uses. The view mode gets no bit.
        request.bitField |= 3;
        Command command = new Command();
        ReloadRequest.extension.set(command, builder.build());
        resolver.accountProvider.navigate(command, map);
    }
}
