package app.fetch;

import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Supplies futures: one default source, plus one chosen for a given Uri.
 */
public abstract class UriFetcher {
    public abstract ListenableFuture getDefaultSource();

    public abstract ListenableFuture getSourceForUri(Uri uri);

    public UriFetcher() {
    }
}
