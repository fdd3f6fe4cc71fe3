package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.android.apps.youtube.music.activities.MusicActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * A browse page opened from another page (an artist, album, playlist or chart), on the detail page:
 * its entity is the page as the browse controller holds it, loaded by the controller, and its
 * content the tabs of the response.
 */
public abstract class DetailBrowseFragment extends AbstractDetailPageFragment {
    public BrowsePageController pageController;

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

    @Override
    protected int getPageType() {
        return getBrowseId().hashCode();
    }

    @Override
    protected Optional getHeaderData() {
        return Optional.empty();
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
        List tabs = ((RendererWrapper) entityModel.renderer).getTabs();
        if (featureFlags.useTabbedLayout()) {
            List keys = new ArrayList();
            for (Object tab : tabs) keys.add(new SectionKey((BrowseTab) tab));
            addSections(keys);
        } else if (!tabs.isEmpty()) {
            currentPresenter.load(((BrowseTab) tabs.get(0)).getContent());
        }
        String title = tabs.isEmpty() ? null : ((BrowseTab) tabs.get(0)).getContent().renderer.title;
        toolbar.w(title == null ? "" : title);
        loadingPresenter.showContent();
        renderFabCommand(((RendererWrapper) entityModel.renderer).response.floatingActionButton);
    }
}
