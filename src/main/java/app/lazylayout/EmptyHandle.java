/*
 * Shared handle whose cancel and a methods both do nothing, for use where a handle is required but
 * there is no work.
 */
package app.lazylayout;

import app.lazylayout.V_2;

public final class EmptyHandle implements V_2 {

    public static final EmptyHandle INSTANCE = new EmptyHandle();

    @Override
    public final void cancel() {
    }

    @Override
    public final void a() {
    }
}
