package unnamed;

/** The player's queue, as the sheet shows it. */
public final class PlaybackQueue {
    /** The entries, and the index of the playing one. */
    public final ObservableQueueList items = new ObservableQueueList();
    private int position = -1;

    /** The app's player's queue now: its songs, each with its index as its id. */
    public static PlaybackQueue current() {
        PlaybackQueue queue = new PlaybackQueue();
        MusicActivityPeer peer = ActivePlayer.peer;
        if (peer == null) return queue;
        for (PlayerEngine.Track track : peer.playerEngine.queue) {
            MusicServer.Song song = peer.server.songs.get(track.id);
            queue.items.add(new TrackEntry(queue.items.size(), song.title, song.artist.name, new ThumbnailDetails("", song.album.color)));
        }
        queue.position = peer.playerEngine.index;
        return queue;
    }

    /** The entries of a section; the queue has one section. */
    public java.util.List getSectionItems(int section) {
        return items;
    }

    public int getSectionPosition() {
        return position;
    }

    public java.util.List getAllItems() {
        return new java.util.ArrayList<>(items);
    }

    public int getPosition() {
        return position;
    }

    public Object getItemAt(int index) {
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }
}
