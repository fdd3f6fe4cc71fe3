package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Follows the language and genre picker pages, whose chips the user selects. */
public final class SelectionController {
    public final List<RendererHolder> selections = new ArrayList<>();

    public void onSelection(RendererHolder renderer) {
        selections.add(renderer);
    }
}
