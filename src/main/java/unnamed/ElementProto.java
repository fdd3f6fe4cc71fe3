package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** An element the server sends to show in a sheet: its title and its lines of text. */
public final class ElementProto implements Serializable {
    public static final ElementProto DEFAULT_INSTANCE = new ElementProto();
    public String title = "";
    public final List<String> lines = new ArrayList<>();

    public byte[] toByteArray() {
        return ProtoBundles.toBytes(this);
    }
}
