package unnamed;

import java.util.List;

/** The sections a list shows. */
public interface ItemDataSource {
    List getSections();
}
