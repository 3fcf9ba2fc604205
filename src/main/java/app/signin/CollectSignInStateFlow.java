/*
 * Coroutine body that, once started in a scope, fetches the sign-in view model from a supplier and
 * hands its events, together with an AuthStateHandler built from the sheet state and the result
 * navigator, to m0_2.launchIn in that same scope. create copies the captured values into a fresh
 * instance and stores the scope argument; invoke calls create and then runs invokeSuspend directly
 * with Unit. invokeSuspend never suspends itself and returns Unit right after the launchIn call.
 */
package app.signin;

import androidx.compose.material3.SheetState;

import kotlinx.coroutines.CoroutineScope;

import If.m0_2;
import If.v_2;

import com.ramcosta.composedestinations.result.ResultBackNavigator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CollectSignInStateFlow extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ResultBackNavigator $controller;
    public final SheetState $state;
    public final Function0 $subViewModel;
    /**
     * Set only by create, before invokeSuspend runs; invokeSuspend casts it to CoroutineScope, so
     * a different object here throws ClassCastException.
     */
    public Object scope;

    public CollectSignInStateFlow(Function0 function0, SheetState modalSheetState, ResultBackNavigator dialogHost, Continuation continuation) {
        super(2, continuation);
        this.$subViewModel = function0;
        this.$state = modalSheetState;
        this.$controller = dialogHost;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SheetState modalSheetState = this.$state;
        ResultBackNavigator dialogHost = this.$controller;
        CollectSignInStateFlow collectSignInStateFlow = new CollectSignInStateFlow(this.$subViewModel, modalSheetState, dialogHost, continuation);
        collectSignInStateFlow.scope = obj;
        return collectSignInStateFlow;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((CollectSignInStateFlow) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        C.d_2.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // The supplier is invoked each time the body runs, not at construction, and its result
        // must be a SignInViewModel or the cast throws.
        m0_2.launchIn(new v_2(((SignInViewModel) this.$subViewModel.invoke()).events, new AuthStateHandler(this.$state, this.$controller), 3), coroutineScope);
        return Unit.INSTANCE;
    }
}
