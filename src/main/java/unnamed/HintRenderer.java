package unnamed;

import java.io.Serializable;

/** A hint the server shows over a part of a sheet: the text it says. */
public final class HintRenderer implements Serializable {
    public static final HintRenderer DEFAULT_INSTANCE = new HintRenderer();
    /** The extension that carries a hint in a comment box's renderer. */
    public static final ProtoExtension hintRenderer = new ProtoExtension(null, 102716411, DEFAULT_INSTANCE);
    public String text = "";
}
