package unnamed;

import android.content.Context;

import java.util.Comparator;
import java.util.concurrent.Executor;

/** What a section of playlists is made with: the order of its items, texts, the account, and the service that renders it. */
public final class SectionDependencies {
    public final Comparator comparator;
    public final Context context;
    public final IdentityProvider provider;
    public final PlaylistLabels labels;
    public final SectionService service;
    public final Executor executor;

    public SectionDependencies(Comparator comparator, Context context, IdentityProvider provider, PlaylistLabels labels, SectionService service, Executor executor) {
        this.comparator = comparator;
        this.context = context;
        this.provider = provider;
        this.labels = labels;
        this.service = service;
        this.executor = executor;
    }
}
