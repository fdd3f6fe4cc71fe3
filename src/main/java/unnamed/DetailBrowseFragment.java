package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.apps.youtube.music.activities.MusicActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

/**
 * A browse page opened from another page, on the detail page: its entity is the page as the browse
 * controller holds it, loaded by the controller, and its content the tabs of the response. Album
 * and playlist pages show the detail page's own collapsing header; other pages take the header
 * their kind of page takes (the charts header, a black header, or a clear app bar over an
 * immersive header), which hears the page's header data.
 */
public abstract class DetailBrowseFragment extends AbstractDetailPageFragment {
    public BrowsePageController pageController;
    public MenuHandler menuHandler;
    private final ItemHandler viewScope = new ItemHandler();
    private AppBarTreatment treatment;
    private EmptyStateMessage emptyStateMessage;

    /** The name of the page, for logging. */
    public abstract String getBrowseId();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        DetailPageInjector.inject(((MusicActivity) context).peer(), this);
    }

    /** The page is the entity; the controller loads it already unless the page asks its fragment to. */
    @Override
    public void bindRenderer(RendererHolder renderer) {
        super.bindRenderer(renderer);
        setEntityModel(renderer);
        if (!isAdded()) {
            Bundle arguments = new Bundle();
            arguments.putBoolean("defer_entity_loading", !renderer.hasFlag(1) && renderer.state != LoadState.CANCELED);
            setArguments(arguments);
        }
    }

    @Override
    public void updateData(RendererHolder renderer) {
        if (renderer.state == LoadState.LOADED) {
            onEntityLoaded(renderer, renderer.renderer);
        } else if (renderer.state == LoadState.ERROR) {
            onEntityError(renderer, renderer.error instanceof Throwable ? (Throwable) renderer.error : new ServerException(String.valueOf(renderer.errorDetails)));
        } else {
            renderEntityState(renderer);
        }
    }

    /** Album and playlist pages show the detail page's header; the others their treatment, over the page's list. */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        String browseId = browseModel.getBrowseId();
        CoordinatorLayout root = (CoordinatorLayout) view;
        if (!browseId.startsWith("MPRE") && !browseId.startsWith("VL")) {
            if (ChartsHeaderPresenter.isChartsSection(browseModel)) {
                treatment = new ChartsHeaderPresenter(this, root, statusBarAdjuster, eventStream, viewScope, iconProvider, featureGate);
            } else {
                treatment = new BlackHeaderPresenter(this, root, statusBarAdjuster, eventStream, viewScope, iconProvider, featureGate);
            }
            appBarLayout.setVisibility(View.GONE);
            treatment.getLoadingFrame().setVisibility(View.GONE);
        }
        emptyStateMessage = new EmptyStateMessage(new LayoutResolver(), root);
        setHasOptionsMenu(true);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        if (treatment != null) treatment.dispose();
        treatment = null;
        viewScope.end();
        super.onDestroyView();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The toolbar's menu and the page's top bar, for a page with no top-level page under it (the offline start's).
        menuHandler.inflateToolbarMenu(menu, inflater);
        TopLevelBrowseFragment.addTopBarItems(menuHandler, menu);
        if (treatment != null) treatment.createOptionsMenu(menu, inflater);
    }

    @Override
    protected int getPageType() {
        return getBrowseId().hashCode();
    }

    /** The header data of the page: the page, its first list and that list's first row. */
    @Override
    protected Optional getHeaderData() {
        if (treatment == null || !(entityModel instanceof RendererHolder)) return Optional.empty();
        Optional presenter = getCurrentSectionPresenter();
        RecyclerView firstList = presenter.isPresent() ? (RecyclerView) ((PagePresenter) presenter.get()).view : resultsView;
        View header = firstList == null || firstList.getChildCount() == 0 ? null : firstList.getChildAt(0);
        return Optional.of(new HeaderData((RendererHolder) entityModel, firstList, new HeaderContainer(header), this));
    }

    @Override
    protected boolean isSwipeRefreshEnabled() {
        return true;
    }

    @Override
    protected void loadEntity(CommandHolder entityModel) {
        pageController.load((RendererHolder) entityModel, false);
    }

    /** Each tab of the response becomes a section of the page; the toolbar shows the page's title. */
    @Override
    protected void showEntityContent(CommandHolder entityModel) {
        RendererWrapper page = (RendererWrapper) entityModel.renderer;
        menuHandler.topBarRenderer = page.response.topBar;
        List tabs = page.getTabs();
        if (featureFlags.useTabbedLayout()) {
            List keys = new ArrayList();
            for (Object tab : tabs) keys.add(new SectionKey((BrowseTab) tab));
            addSections(keys);
        } else if (!tabs.isEmpty()) {
            currentPresenter.load(((BrowseTab) tabs.get(0)).getContent());
        }
        (treatment != null ? treatment.getToolbar() : toolbar).w(title(page, treatment == null));
        loadingPresenter.showContent();
        showEmptyState(tabs);
        if (treatment != null) {
            // A page whose response holds an immersive header gets a clear app bar over it, in place of the black one.
            if (AppBarHeaderPresenter.isHeaderRenderer((RendererHolder) entityModel) && !(treatment instanceof AppBarHeaderPresenter)) {
                AppBarTreatment previous = treatment;
                treatment = new AppBarHeaderPresenter(new TreatmentConfig(previous), statusBarAdjuster, eventStream, viewScope);
                previous.dispose();
            }
            eventStream.handle(getHeaderData().get());
        }
    }

    /** The title the response's content gives the page (where it asks for it), else its first tab's. */
    private static String title(RendererWrapper page, boolean fromContent) {
        RendererContent content = page.response.content;
        if (fromContent && (page.response.bitField0 & 2) != 0 && content != null && content.typeId == 99965204) {
            return SpannedTextUtil.toSpanned(((ContentPayload) content.payload).title).toString();
        }
        String title = page.getTabs().isEmpty() ? null : ((BrowseTab) page.getTabs().get(0)).getContent().renderer.title;
        return title == null ? "" : title;
    }

    /**
     * A page whose first tab's shelves are all empty, and that shows nothing else, shows what the
     * first of them says; among other sections the list says it in the shelf's place.
     */
    private void showEmptyState(List tabs) {
        MusicShelfRenderer empty = null;
        List sections = tabs.isEmpty() ? Collections.emptyList() : ((BrowseTab) tabs.get(0)).getContent().getSections();
        for (Object section : sections) {
            if (!(section instanceof MusicShelfRenderer)) continue;
            if (!((MusicShelfRenderer) section).contents.isEmpty()) {
                empty = null;
                break;
            }
            if (empty == null && ((MusicShelfRenderer) section).emptyMessage != null) empty = (MusicShelfRenderer) section;
        }
        emptyStateMessage.visible = empty != null && !SectionListController.showsOther(sections);
        if (empty != null) {
            emptyStateMessage.messageView.setText(empty.emptyMessage);
            emptyStateMessage.subMessageView.setVisibility(View.GONE);
        }
        emptyStateMessage.setMessageVisible(true);
    }
}
