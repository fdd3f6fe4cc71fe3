/*
 * Adds songs to a playlist through the server. addVideos checks the network, fills an editor with
 * the ids and tracking params, and submitEdit sends it. The response opens as a picker dialog
 * whose chosen item's action is routed, and a failed call shows the error text. Offline, no
 * request is sent and a no-network message shows instead.
 */
package unnamed;

import anddea.youtube.music.R;

import android.app.AlertDialog;
import android.content.Context;

import com.google.protobuf.ByteString;

import java.util.HashMap;
import java.util.List;

/**
 * Saves songs to a playlist: the server answers an edit with the menu of the user's playlists (and
 * a new one), and the item the user picks runs its command.
 */
public final class PlaylistActions {
    public final Context context;
    public final DurationFormatter networkStatus;
    public final ErrorPresenter errorPresenter;
    /**
     * Each call makes a fresh editor, so edits share no ids or params.
     */
    public final PlaylistEditorFactory editorFactory = PlaylistEditor::new;
    private final EndpointCaller endpointCaller;
    private final AccountProvider router;

    public PlaylistActions(Context context, DurationFormatter networkStatus, ErrorPresenter errorPresenter, EndpointCaller endpointCaller, AccountProvider router) {
        this.context = context;
        this.networkStatus = networkStatus;
        this.errorPresenter = errorPresenter;
        this.endpointCaller = endpointCaller;
        this.router = router;
    }

    /** Makes the edits. */
    public interface PlaylistEditorFactory {
        PlaylistEditor createEditor();
    }

    public void addVideos(List videoIds, ByteString commandTrackingParams, InteractionLogger logger, ByteString clickTrackingParams) {
        // Checked first, so an offline tap builds no editor and sends nothing.
        if (!networkStatus.isOnline()) {
            showNoNetwork();
            return;
        }
        PlaylistEditor editor = editorFactory.createEditor();
        editor.videoIds.addAll(videoIds);
        // Command tracking params from the caller win; the editor falls back to its defaults only
        // when they are null.
        if (commandTrackingParams != null) {
            editor.setCommandTrackingParams(commandTrackingParams);
        } else {
            editor.useDefaultTrackingParams();
        }
        // A null click param leaves the editor's own value untouched.
        if (clickTrackingParams != null) editor.clickTrackingParams = clickTrackingParams;
        submitEdit(editor, logger);
    }

    public void addVideosWithService(List videoIds, ByteString commandTrackingParams, InteractionLogger logger) {
        // Same path as addVideos, with no click tracking params.
        addVideos(videoIds, commandTrackingParams, logger, null);
    }

    /** Sends the edit; the server's menu of playlists opens, or its error text shows. */
    public void submitEdit(PlaylistEditor editor, InteractionLogger logger) {
        CallOptionsBuilderImpl options = (CallOptionsBuilderImpl) CallOptions.newBuilder();
        options.responseHandler = new ResponseCallback() {
            @Override
            public void onResponse(Object response) {
                // The cast expects the response to be a MenuRenderer.
                showMenu((MenuRenderer) response);
            }

            @Override
            public void onError(RequestException error) {
                errorPresenter.show(new ErrorTextProvider(context).getErrorText(error));
            }

            @Override
            public void onFinished() {
            }
        };
        endpointCaller.call(editor, options.build());
    }

    private void showMenu(MenuRenderer menu) {
        CharSequence[] titles = new CharSequence[menu.items.size()];
        // Titles are built in menu order, so the dialog's index maps straight back to menu.items.
        for (int i = 0; i < titles.length; i++) titles[i] = MenuItemUtil.getText(menu.items.get(i));
        new AlertDialog.Builder(context).setTitle(R.string.save_to_playlist).setItems(titles, (dialog, which) -> {
            MenuItemRenderer item = menu.items.get(which);
            // The picked item's action runs through the router with empty arguments.
            router.navigate(MenuItemUtil.getAction(item), new HashMap());
        }).show();
    }

    private void showNoNetwork() {
        ErrorState state = errorPresenter.createState();
        state.setText(context.getString(R.string.common_no_network));
        errorPresenter.show(state.build());
    }
}
