package unnamed;

/** Where the comment box reads the video playing and the state of a video reply's upload. */
public interface CommentRepository {
    String getCurrentVideo();

    boolean isUploadInProgress();

    Observable uploadStateChanges();
}
