/*
 * Serves a cached body stored at a file path, opening one buffered okio source lazily and reusing
 * it until close. source and close both synchronize on the instance; once close sets closed,
 * source throws IllegalStateException. close hands the open source, if any, and the snapshot
 * Closeable to UriUtils.closeQuietly.
 */
package app.cache.io;

import java.io.Closeable;

import app.analytics.flush.ComposeHelpers;
import util.UriUtils;
import okio.Path;
import okio.BufferedSource;

public final class CachedBody extends CachedBodyBase {
    public BufferedSource cachedSource;
    public boolean closed;
    public final Path path;
    public final okio.FileSystem fileSystem;
    public final String key;
    public final Closeable snapshot;

    public CachedBody(Path path, okio.FileSystem fileSystem, String key, Closeable closeable) {
        this.path = path;
        this.fileSystem = fileSystem;
        this.key = key;
        this.snapshot = closeable;
    }

    @Override
    public final ComposeHelpers body() {
        return null;
    }

    @Override
    public final synchronized okio.BufferedSource source() {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        // Later calls get the same buffered source, so reads continue where the previous caller
        // stopped.
        BufferedSource f_2 = this.cachedSource;
        if (f_2 != null) {
            return f_2;
        }
        this.cachedSource = okio.Okio.buffer(this.fileSystem.source(this.path));
        return this.cachedSource;
    }

    @Override
    public final synchronized void close() {
        // Set first so a source call after this throws rather than reopening the file.
        this.closed = true;
        BufferedSource f_2 = this.cachedSource;
        if (f_2 != null) {
            UriUtils.closeQuietly(f_2);
        }
        Closeable closeable = this.snapshot;
        if (closeable != null) {
            UriUtils.closeQuietly(closeable);
        }
    }
}
