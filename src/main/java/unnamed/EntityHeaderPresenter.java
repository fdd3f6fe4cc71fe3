package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The header of an entity's page (an artist, for example): its image, its title (shown in the
 * header, or in the toolbar once the header scrolls away), its menu and actions. The view is laid
 * out again when the configuration changes.
 */
public abstract class EntityHeaderPresenter implements BindableItem {
    protected final Context context;
    protected final MenuBinder menuBinder;
    protected final View rootView;
    protected final TextView titleView;
    protected final TextView toolbarTitleView;
    protected final View toolbar;
    protected final ImageView overflowButton;
    protected final ViewGroup actionsContainer;
    protected final View headerImageContainer;
    protected final HeaderEnvironment headerEnvironment;
    protected final InsetProvider insetProvider;
    protected ThumbnailLoader thumbnailLoader;
    protected InteractionLogger interactionLogger;

    protected EntityHeaderPresenter(Context context, MenuBinder menuBinder, View view, HeaderEnvironment headerEnvironment, PageState pageState, InsetProvider insetProvider) {
        this.context = context;
        this.menuBinder = menuBinder;
        this.rootView = view;
        this.headerEnvironment = headerEnvironment;
        this.insetProvider = insetProvider;
        this.titleView = view.findViewById(anddea.youtube.music.R.id.entity_header_title);
        this.toolbarTitleView = view.findViewById(anddea.youtube.music.R.id.entity_header_toolbar_title);
        this.toolbar = view.findViewById(anddea.youtube.music.R.id.entity_header_toolbar);
        this.overflowButton = view.findViewById(anddea.youtube.music.R.id.entity_header_overflow);
        this.actionsContainer = view.findViewById(anddea.youtube.music.R.id.entity_header_actions);
        this.headerImageContainer = view.findViewById(anddea.youtube.music.R.id.entity_header_image_container);
    }

    /** The layout of the header. */
    protected abstract int getLayoutResource();

    /** How far the header's content sits below the top of the screen. */
    protected abstract int getToolbarOffset();

    public abstract void onConfigurationChanged(Configuration configuration);

    @Override
    public void bind(InteractionContext interactionContext, Object model) {
        interactionLogger = interactionContext.logger != null ? interactionContext.logger : new InteractionLogger();
        headerImageContainer.setVisibility(View.VISIBLE);
        // The header's content starts below the toolbar that lies over it.
        if (headerEnvironment.underAppBar) toolbar.setMinimumHeight(getToolbarOffset());
        updateTitleVisibility();
    }

    @Override
    public final void unbind(ItemUnbindEvent itemUnbindEvent) {
        onUnbind(itemUnbindEvent);
    }

    public void onUnbind(ItemUnbindEvent itemUnbindEvent) {
        overflowButton.setOnClickListener(null);
    }

    /** The toolbar shows the title only while the header's own title is hidden. */
    protected final void updateTitleVisibility() {
        toolbarTitleView.setVisibility(titleView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
