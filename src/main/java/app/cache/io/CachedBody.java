package app.cache.io;

import java.io.Closeable;

import app.analytics.flush.ComposeHelpers;
import util.UriUtils;
import jg.A_2;
import jg.F_2;

public final class CachedBody extends CachedBodyBase {
    public F_2 cachedSource;
    public boolean closed;
    public final A_2 path;
    public final jg.p_2 fileSystem;
    public final String key;
    public final Closeable snapshot;

    public CachedBody(A_2 path, jg.p_2 fileSystem, String key, Closeable closeable) {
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
    public final synchronized jg.k_2 source() {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        F_2 f_2 = this.cachedSource;
        if (f_2 != null) {
            return f_2;
        }
        this.cachedSource = jg.b_2.c(this.fileSystem.k(this.path));
        return this.cachedSource;
    }

    @Override
    public final synchronized void close() {
        // closed is set first, so a source call waiting on the lock behind close fails rather than
        // opening a new source.
        this.closed = true;
        F_2 f_2 = this.cachedSource;
        if (f_2 != null) {
            UriUtils.closeQuietly(f_2);
        }
        Closeable closeable = this.snapshot;
        if (closeable != null) {
            UriUtils.closeQuietly(closeable);
        }
    }
}
