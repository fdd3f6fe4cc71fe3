package unnamed;

import android.content.res.Configuration;

/** A presenter that lays itself out again when the configuration changes. */
public interface ConfigurationAwarePresenter {
    void onConfigurationChanged(Configuration configuration);
}
