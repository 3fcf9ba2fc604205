/*
 * Coroutine body that fetches the sign-in view model from a supplier and passes its events,
 * wrapped with an AuthStateCollector over the sheet state, to m0_2.launchIn in the scope it was
 * started in. Unlike CollectSignInStateFlow it captures no navigator, only the sheet state. create
 * stores the scope on a new copy and invoke runs that copy at once; invokeSuspend returns Unit
 * without suspending.
 */
package app.signin;

import androidx.compose.material3.SheetState;

import kotlinx.coroutines.CoroutineScope;

import If.m0_2;
import If.v_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CollectStateAndNavigate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SheetState $state;
    public final Function0 $subViewModel;
    /**
     * Assigned by create; invokeSuspend reads it as the scope handed to launchIn.
     */
    public Object scope;

    public CollectStateAndNavigate(SheetState modalSheetState, Continuation continuation, Function0 function0) {
        super(2, continuation);
        this.$subViewModel = function0;
        this.$state = modalSheetState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CollectStateAndNavigate collectStateAndNavigate = new CollectStateAndNavigate(this.$state, continuation, this.$subViewModel);
        collectStateAndNavigate.scope = obj;
        return collectStateAndNavigate;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((CollectStateAndNavigate) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        C.d_2.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // The view model is looked up at run time through the supplier, so a supplier returning a
        // different instance later is honoured.
        m0_2.launchIn(new v_2(((SignInViewModel) this.$subViewModel.invoke()).events, new AuthStateCollector(this.$state), 3), coroutineScope);
        return Unit.INSTANCE;
    }
}
