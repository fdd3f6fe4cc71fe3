package unnamed;

/** Voice search's section list: once its sections load, it shows from the top. */
public final class VoiceSectionListCallback implements SectionListListener {
    @Override
    public void onSectionsLoaded(SectionListController controller) {
        if (controller.config.recyclerView != null) controller.config.recyclerView.scrollToPosition(0);
    }
}
