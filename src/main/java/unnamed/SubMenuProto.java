package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The server's swipe sub menu of a row: the buttons a swipe reveals. */
public final class SubMenuProto {
    public final List<ButtonProto> buttons = new ArrayList<>();
}
