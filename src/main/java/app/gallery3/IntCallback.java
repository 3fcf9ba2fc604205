/*
 * Binds a fixed int to a one-argument callback so it can be passed where a no-argument function is
 * expected; each invoke boxes the int, calls the callback with it and returns Unit.
 */
package app.gallery3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntCallback implements Function0 {
    public final Function1 callback;
    public final int value;

    public IntCallback(int i, Function1 function1) {
        this.callback = function1;
        this.value = i;
    }

    @Override
    public final Object invoke() {
        int i = this.value;
        Integer intObj = Integer.valueOf(i);
        Function1 integer = this.callback;
        integer.invoke(intObj);
        return Unit.INSTANCE;
    }
}
