/*
 * Builds a browse section controller that shows the config's list with its command handler and
 * logger, and passes pulls to refresh to the config's listener.
 */
package unnamed;

/** Makes section controllers: a section list controller over the config's list, with its refresh. */
public final class SectionControllerFactory {
    public BrowseSectionController create(ControllerConfig config) {
        DefaultSectionListConfigBuilder builder = new DefaultSectionListConfigBuilder();
        builder.setRecyclerView(config.recyclerView);
        builder.setCommandResolver(config.actionHandler);
        builder.setInteractionLogger(config.interactionLogger);
        BrowseSectionController controller = new BrowseSectionController(new SectionListController(builder.build(), config.presenterFactory), config.refreshListener);
        // The refresh layout gets the controller only when the config has a binding for it.
        if (config.refreshLayoutBinding != null) config.refreshLayoutBinding.controller = controller;
        return controller;
    }
}
