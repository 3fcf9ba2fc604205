// Invented name of kotlin.coroutines.jvm.internal.ContinuationImpl: the base that decompiled suspend-function frames extend.
package app.continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class CoroutineCallback extends ContinuationImpl {
    public CoroutineCallback(Continuation<Object> completion) {
        super(completion);
    }

    public CoroutineCallback(Continuation<Object> completion, CoroutineContext context) {
        super(completion, context);
    }
}
