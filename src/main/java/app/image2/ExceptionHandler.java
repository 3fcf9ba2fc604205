/*
 * Passes B_2.a to the jf.a_2 base and implements C_2. Every throwable given to u is discarded.
 * owner is stored but not read anywhere in this class.
 */
package app.image2;

import Ff.B_2;
import Ff.C_2;

import kotlin.coroutines.CoroutineContext;

public final class ExceptionHandler extends jf.a_2 implements C_2 {
    public final AppDatabase owner;

    public ExceptionHandler(AppDatabase appDatabase) {
        super(B_2.a);
        this.owner = appDatabase;
    }

    @Override
    public final void u(Throwable throwable, CoroutineContext context) {
        // Uncaught exceptions are swallowed.
    }
}
