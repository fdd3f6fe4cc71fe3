package unnamed;

/** The server's avatar thumbnail of a row: its image and shape (see AvatarShapeUtils). */
public final class AvatarProto {
    public ProfilePhotoRenderer thumbnail;
    public int shape;
}
