/*
 * A collector that fails on its first emit by rethrowing a stored Throwable, so collecting into it
 * ends the flow with that cause.
 */
package app.flow3;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

public final class ThrowingCollector implements FlowCollector {

    public final Throwable cause;

    public ThrowingCollector(Throwable cause) {
        this.cause = cause;
    }

    public Object emit(Object value, Continuation completion) {
        // The throw is never reached, since sneakyThrow always throws; it only gives emit a
        // statement the compiler accepts as ending the method.
        throw ThrowingCollector.<RuntimeException>sneakyThrow(this.cause);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original object is thrown as is; a null
        // cause raises NullPointerException.
        throw (T) thrown;
    }
}
