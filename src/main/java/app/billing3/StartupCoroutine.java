/*
 * A suspend lambda body that pops the navigator's back stack if the shared MutableState holds true
 * and otherwise does nothing. invoke builds a fresh copy through create, bound to the given
 * continuation, and runs it at once with Unit. The body has no suspension point, so each run
 * finishes in one step.
 */
package app.billing3;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import app.navigation.AppNavigator;
import app.navigation4.NavigationHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lf.j_2;

public final class StartupCoroutine extends j_2 implements Function2<Object, Object, Object> {
    public final MutableState enabledFlow;
    public final AppNavigator navigator;

    public StartupCoroutine(MutableState mutableState, AppNavigator navigator, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.enabledFlow = mutableState;
        this.navigator = navigator;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new StartupCoroutine(this.enabledFlow, this.navigator, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StartupCoroutine) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

        C.d_2.H(result);

        // The state's value is cast to Boolean and unboxed, so a null value throws here. navigator
        // must be a NavigationHelper, or the cast below throws ClassCastException.
        if ((Boolean) this.enabledFlow.getValue()) {
            NavigationHelper navigationHelper = (NavigationHelper) this.navigator;
            navigationHelper.popBackStack();
        }

        return Unit.INSTANCE;
    }
}
