/*
 * Abstract Closeable body exposing a ComposeHelpers and an okio BufferedSource; CachedBody extends
 * it.
 */
package app.cache.io;

import java.io.Closeable;

import app.analytics.flush.ComposeHelpers;

public abstract class CachedBodyBase implements Closeable {
    public abstract ComposeHelpers body();

    public abstract okio.BufferedSource source();
}
