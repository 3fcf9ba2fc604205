/*
 * Coroutine body that reports LoadingState.IDLE through the stored callback when the SheetState
 * says the sheet is not visible. If the sheet is visible, it does nothing. invoke creates a new
 * instance bound to the given continuation and runs invokeSuspend immediately with Unit, and the
 * body completes without suspending.
 */
package app.list;

import androidx.compose.material3.SheetState;

import kotlinx.coroutines.CoroutineScope;

import app.generate.LoadingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lf.j_2;

public final class ReportIdleCoroutine extends j_2 implements Function2<Object, Object, Object> {
    public final SheetState $scrollState;
    public final Function1 $onStateChange;

    public ReportIdleCoroutine(SheetState scrollState, Function1 function1, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$scrollState = scrollState;
        this.$onStateChange = function1;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ReportIdleCoroutine(this.$scrollState, this.$onStateChange, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ReportIdleCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The suspended marker is read but never returned, so this body never suspends.
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        C.d_2.H(obj);
        // Visibility is checked once per run. A sheet that becomes hidden afterwards is reported
        // only if this coroutine runs again.
        if (!this.$scrollState.isVisible()) {
            this.$onStateChange.invoke(LoadingState.IDLE);
        }
        return Unit.INSTANCE;
    }
}
