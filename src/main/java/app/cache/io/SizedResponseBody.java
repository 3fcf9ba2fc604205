/*
 * ComposeHelpers subclass holding only a length fixed at construction.
 */
package app.cache.io;

import app.analytics.flush.ComposeHelpers;

public final class SizedResponseBody extends ComposeHelpers {
    public final int length;

    public SizedResponseBody(int i) {
        this.length = i;
    }
}
