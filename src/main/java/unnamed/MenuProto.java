package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The server's custom index column of a row: the items shown in place of the index. */
public final class MenuProto {
    public final List<Object> items = new ArrayList<>();
}
