package unnamed;

/** The player's queue service: removes songs from the queue the player plays. */
public final class QueueService {
    public PlayerEngine engine;

    /** Removes the song from the queue. */
    public void removeItem(String videoId) {
        for (int i = 0; i < engine.queue.size(); i++) {
            if (engine.queue.get(i).id.equals(videoId)) {
                engine.remove(i);
                return;
            }
        }
    }
}
