/*
 * Coroutine body that reads the current sign-in state once and, only if it is SUCCESSFUL_SIGN_IN,
 * sets the navigator's result to true; for any other state it leaves the result untouched. create
 * copies the navigator and the state holder into a fresh instance and invoke runs it immediately
 * with Unit.
 */
package app.signin;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.signin.model.SignInState;

import com.ramcosta.composedestinations.result.ResultBackNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SuccessfulSignInHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ResultBackNavigator $signInController;
    public final MutableState $signInStateFlow;

    public SuccessfulSignInHandler(ResultBackNavigator signInController, MutableState signInStateFlow, Continuation continuation) {
        super(2, continuation);
        this.$signInController = signInController;
        this.$signInStateFlow = signInStateFlow;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SuccessfulSignInHandler(this.$signInController, this.$signInStateFlow, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SuccessfulSignInHandler) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        C.d_2.throwOnFailure(obj);
        // The held value must be a SignInState or null or the cast throws; a null value simply
        // fails the comparison below.
        SignInState signInState = (SignInState) this.$signInStateFlow.getValue();
        SignInState signInState2 = SignInState.SUCCESSFUL_SIGN_IN;
        // Compared with ==, so only that exact SUCCESSFUL_SIGN_IN instance triggers the result.
        if (signInState == signInState2) {
            this.$signInController.setResult(true);
        }
        return Unit.INSTANCE;
    }
}
