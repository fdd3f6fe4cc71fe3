/*
 * Drives the music picker screen: it lists tracks from a cursor loader, can preview a track with a
 * MediaPlayer, and returns the chosen track's URI to the caller. The constructor subscribes to
 * player events on the event bus. initView builds the list, adapter and buttons and starts loader
 * 1, whose callbacks swap cursors into the adapter and replace the progress view with the list.
 * The okay button finishes with resultUri as the data, and cancel finishes without a result.
 * stopPlayback and onCompletion both release the player and reset playingId.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.apps.youtube.music.activities.MusicPickerActivity;

public final class MusicPickerPeer extends MusicPickerPeerBase implements View.OnClickListener, MediaPlayer.OnCompletionListener, CursorLoaderCallbacks {
    public static final Logger logger = Logger.forName("com/google/android/apps/youtube/music/activities/MusicPickerActivityPeer");
    public final MusicPickerActivity activity;
    public PickerAdapter adapter;
    public View listContainer;
    public boolean listReady;
    public MediaPlayer mediaPlayer;
    public Uri resultUri;
    public RecyclerView recyclerView;
    public Uri selectedUri;
    public View progressContainer;
    /**
     * -1 means no track is playing; stopPlayback and onCompletion both reset it to this value.
     */
    public long playingId = -1L;
    private View emptyView;
    /**
     * Columns requested from the loader when a selectedUri is set.
     */
    private static final String[] PROJECTION = {
            "_id",
            "title",
            "title_key",
            "album",
            "artist",
            "artist_id",
            "duration",
            "track"
    };
    public final EventBus eventBus;
    public final MediaEventSink eventSink;
    public final MusicPlayerHelper helper;


    public MusicPickerPeer(MusicPickerActivity activity, EventBus eventBus, MediaEventSink eventSink, MusicPlayerHelper helper) {
        this.activity = activity;
        this.eventBus = eventBus;
        this.eventSink = eventSink;
        this.helper = helper;

        EventRequestBuilder builder = EventRequests.newBuilder(activity);
        builder.addEvent(PlayerEvent.class);

        eventBus.send(builder.build()).addCallback(new PlayerEventSubscriber(this));
    }

    @Override
    public final CursorLoaderBase onCreateLoader() {
        // Without a selected URI the loader is created with its default query.
        if (selectedUri == null) {
            return new MusicCursorLoader(activity);
        }
        return new MusicCursorLoader(activity, selectedUri, PROJECTION);
    }

    @Override
    public final void onLoadFinished(Object object) {
        Cursor cursor = (Cursor) object;
        // Results that arrive while the activity is inactive, or before initView has created the
        // adapter, are dropped.
        if (Lifecycles.isActive(activity) && adapter != null) {
            adapter.swapCursor(cursor);
            if (!listReady) {
                // The list replaces the loading view on the first result.
                listReady = true;
                progressContainer.setVisibility(View.GONE);
                listContainer.setVisibility(View.VISIBLE);
            }
            // The empty view is optional; when the layout has no android.R.id.empty, this step is
            // skipped.
            if (emptyView != null) {
                int count = adapter.getCount();
                View emptyView = this.emptyView;
                // The empty view shows only for zero rows.
                if (count == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public final void onLoaderReset() {
        // On reset, the list loses its adapter, but only while the activity is still active.
        if (Lifecycles.isActive(activity) && recyclerView != null) {
            recyclerView.setAdapter(null);
        }
    }

    public final void initView() {
        MusicPickerActivity activity = this.activity;
        // A ColorDrawable of color 0 makes the window background fully transparent.
        activity.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        activity.setContentView(R.layout.music_picker);

        RecyclerView recyclerView2 = (RecyclerView) activity.findViewById(android.R.id.list);
        recyclerView = recyclerView2;
        LinearLayoutManager lm = new LinearLayoutManager(activity);
        recyclerView2.setLayoutManager(lm);

        PlayClickListener playClick = new PlayClickListener(this);
        SelectClickListener selectClick = new SelectClickListener(this);
        PickerAdapter adapter2 = new PickerAdapter(playClick, selectClick);
        adapter = adapter2;
        recyclerView2.setAdapter(adapter2);

        ListDivider divider = new ListDivider(activity, 1);
        recyclerView2.addItemDecoration(divider);
        recyclerView2.setSaveEnabled(true);

        View progressView = activity.findViewById(R.id.progress_container);
        progressContainer = progressView;
        View listView = activity.findViewById(R.id.list_container);
        listContainer = listView;
        emptyView = activity.findViewById(android.R.id.empty);

        activity.findViewById(R.id.okay_button).setOnClickListener(this);
        activity.findViewById(R.id.cancel_button).setOnClickListener(this);

        // Cleared before the loader starts, so the first result replaces the progress view with
        // the list.
        listReady = false;
        // The loader is registered with id 1, with this peer as its callbacks.
        LoaderManagers.getInstance(activity).initLoader(1, this);
    }

    public final void stopPlayback() {
        // Stops and releases the player before dropping it; with no player this does nothing.
        MediaPlayer player = mediaPlayer;
        if (player != null) {
            player.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            playingId = -1L;
        }
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        int okayId = R.id.okay_button;
        if (id == okayId) {
            // Okay does nothing until a track has set resultUri. Result code -1 is
            // Activity.RESULT_OK.
            if (resultUri != null) {
                MusicPickerActivity activity = this.activity;
                Uri dataUri = resultUri;
                Intent intent = new Intent().setData(dataUri);
                activity.setResult(-1, intent);
                activity.finish();
            }
        } else {
            int cancelId = R.id.cancel_button;
            if (id == cancelId) {
                activity.finish();
            }
        }
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        MediaPlayer currentPlayer = mediaPlayer;
        // Only the current player is torn down; a completion from an older player is ignored.
        if (currentPlayer == player) {
            player.stop();
            player.release();
            mediaPlayer = null;
            playingId = -1L;
            RecyclerView recyclerView2 = this.recyclerView;
            if (recyclerView2 != null) {
                // Invalidating the list asks it to redraw after playingId has changed.
                recyclerView2.invalidate();
            }
        }
    }
}
