package unnamed;

import java.io.Serializable;

/** A hint the server shows over a part of a sheet: the text it says. */
public final class HintRenderer implements Serializable {
    public static final HintRenderer DEFAULT_INSTANCE = new HintRenderer();
    public String text = "";
}
