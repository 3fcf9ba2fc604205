package app.fetch;

import android.net.Uri;

import app.ui.compose3.Flow;

/**
 * Supplies flows: one default source, plus one chosen for a given Uri.
 */
public abstract class UriFetcher {
    public abstract Flow getDefaultSource();

    public abstract Flow getSourceForUri(Uri uri);

    public UriFetcher() {
    }
}
