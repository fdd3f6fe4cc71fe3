package unnamed;

/** Sends the comment (or the reply) written in the box to the server, then shows the panel again. */
public final class CommentDialogPresenter {
    private final CommentsServer server;
    private final String songId;
    private final String author;
    private final Runnable refresh;

    public CommentDialogPresenter(CommentsServer server, String songId, String author, Runnable refresh) {
        this.server = server;
        this.songId = songId;
        this.author = author;
        this.refresh = refresh;
    }

    public void send(String parentId, CharSequence text) {
        server.addComment(songId, parentId, author, text.toString().trim());
        refresh.run();
    }
}
