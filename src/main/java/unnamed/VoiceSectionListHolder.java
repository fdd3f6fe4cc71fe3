/*
 * Builds the section list controller for the voice search view. A refresh holder around a new
 * MusicSwipeRefreshLayout, a presenter from the element converter and action handler, and the
 * section_list_content RecyclerView go into a DefaultSectionListConfigBuilder. The built config is
 * passed to the controller factory. The task scheduler and executor are only stored on public
 * fields here.
 */
package unnamed;

import anddea.youtube.music.R;

import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import com.google.android.apps.youtube.music.ui.refresh.MusicSwipeRefreshLayout;

import java.util.concurrent.Executor;

public final class VoiceSectionListHolder {
    /**
     * One static listener instance is passed to every holder's config.
     */
    private static final SectionListListener sectionCallback = new VoiceSectionListCallback();

    public final SectionListController controller;

    public final Executor executor;

    public final TaskScheduler taskScheduler;
    /**
     * The logger is keyed by a fixed class path string, not by this class.
     */
    public static final ClassLogger logger = ClassLogger.forClass("com/google/android/apps/youtube/music/voice/views/VoiceSearchSectionListController");

    public VoiceSectionListHolder(SectionListControllerFactory sectionListControllerFactory, SectionListPresenterFactory sectionListPresenterFactory, ElementConverter elementConverter, ActionHandler actionHandler, InitPresenterResolver duringInitPresenterResolver, RefreshHolderFactory refreshHolderFactory, TaskScheduler taskScheduler, InteractionLogger interactionLogger, NavigationController navigationController, Executor executor, FrameLayout viewBinding) {
        this.taskScheduler = taskScheduler;
        this.executor = executor;
        MusicSwipeRefreshLayout refreshLayout = new MusicSwipeRefreshLayout(viewBinding.getContext());
        RefreshHolder refreshHolder = refreshHolderFactory.create(refreshLayout);
        SectionListPresenter helper = sectionListPresenterFactory.create(elementConverter, actionHandler);
        RecyclerView recyclerView = (RecyclerView) viewBinding.findViewById(R.id.section_list_content);
        SectionListConfigBuilder builder = new DefaultSectionListConfigBuilder();
        builder.setRecyclerView(recyclerView);
        builder.setNavigationController(navigationController);
        builder.setElementConverter(elementConverter);
        builder.setPresenter(helper);
        // Only the resolver held by duringInitPresenterResolver is passed on, not the holder
        // itself.
        builder.setPresenterResolver(duringInitPresenterResolver.presenterResolver);
        builder.setActionHandler(actionHandler);
        builder.setSectionListListener(sectionCallback);
        builder.setRefreshHandler(refreshHolder);
        builder.setInteractionLogger(interactionLogger);

        // The controller is built from the finished config, and of everything assembled here only
        // it is kept on a field.
        controller = sectionListControllerFactory.create(builder.build());
    }
}
