/*
 * A no-argument function that passes the stored ImmutableList to the stored Function1 and returns
 * Unit. The kind given at construction selects a switch branch, and every branch makes that same
 * call.
 */
package app.actions2;

import kotlinx.collections.immutable.ImmutableList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwitchInvoker implements Function0 {

    public final int kind;
    public final Function1 callback;
    public final ImmutableList target;

    public SwitchInvoker(Function1 callback, ImmutableList target, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                callback.invoke(target);
                return Unit.INSTANCE;
            default:
                callback.invoke(target);
                return Unit.INSTANCE;
        }
    }
}
