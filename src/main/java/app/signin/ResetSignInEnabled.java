/*
 * Coroutine body that, each time it runs, sets the navigator's result to false and returns Unit
 * without suspending. create copies only the navigator, discarding the scope argument, and invoke
 * runs the new copy immediately.
 */
package app.signin;

import kotlinx.coroutines.CoroutineScope;

import com.ramcosta.composedestinations.result.ResultBackNavigator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResetSignInEnabled extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ResultBackNavigator $controller;

    public ResetSignInEnabled(ResultBackNavigator dialogHost, Continuation continuation) {
        super(2, continuation);
        this.$controller = dialogHost;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetSignInEnabled(this.$controller, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetSignInEnabled) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        C.d_2.throwOnFailure(obj);
        // false is set unconditionally, with no state check; compare SuccessfulSignInHandler,
        // which sets true only when the state is SUCCESSFUL_SIGN_IN.
        this.$controller.setResult(false);
        return Unit.INSTANCE;
    }
}
