/*
 * Cancellation exception that carries an index and a scope for handlers to read.
 */
package app.lazylayout;

import java.util.concurrent.CancellationException;

public final class LazyCancellationException extends CancellationException {

    public final int index;
    public final i0.m_2 scope;

    public LazyCancellationException(int index, i0.m_2 scope) {
        this.index = index;
        this.scope = scope;
    }
}
