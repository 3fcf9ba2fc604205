// Obfuscated name of kotlin.coroutines.jvm.internal.SuspendLambda: the base that decompiled suspend lambdas extend.
package lf;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class j_2 extends SuspendLambda {
    public j_2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public j_2(int arity) {
        super(arity);
    }
}
