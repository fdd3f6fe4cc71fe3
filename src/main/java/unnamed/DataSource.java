package unnamed;

import java.util.List;

/** The items a list shows, as they change. */
public interface DataSource {
    List<Object> getItems();

    void addListener(Runnable listener);

    void start();

    void stop();
}
