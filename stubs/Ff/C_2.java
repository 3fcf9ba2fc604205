// Obfuscated name of kotlinx.coroutines.CoroutineExceptionHandler, whose handler method the code implements as u.
package Ff;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public interface C_2 extends CoroutineExceptionHandler {
    void u(Throwable exception, CoroutineContext context);

    @Override
    default void handleException(CoroutineContext context, Throwable exception) {
        u(exception, context);
    }
}
