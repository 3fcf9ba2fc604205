/*
 * Holds a zero flag constant and, on class initialization, runs Guards.require on NoOp.INSTANCE.
 */
package app.http;

import app.coroutine.util.Guards;

public abstract class LoggerConstants {

    /**
     * As a compile-time constant it is inlined, so reading it does not run the static block.
     */
    public static final int DEFAULT_FLAGS = 0;

    static {
        Guards.require(NoOp.INSTANCE);
    }
}
