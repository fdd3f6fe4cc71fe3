package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The server's row of filter chips. */
public final class ChipCloudRenderer {
    public final List<ChipCloudChipRenderer> chips = new ArrayList<>();
}
