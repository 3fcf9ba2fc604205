/*
 * Coroutine body that, once started in a scope, launches an AlphaFadeAnimation built from its
 * captured value source, boolean state and callback, then finishes at once with Unit. The fade
 * runs as its own coroutine in that same scope, so this job does not wait for it to end.
 */
package app.ui.state;

import androidx.compose.runtime.MutableState;

import app.core.ValueSource;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.dispatch2.UiHelpers;

public final class AnimatedScopeJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final ValueSource state;
    public final MutableState value;
    public final Function0 workflow;

    public AnimatedScopeJob(ValueSource valueSource, BooleanState booleanState, Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.state = valueSource;
        this.value = booleanState;
        this.workflow = function0;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // Each start gets a fresh instance carrying the same captured values plus the scope; the
        // cast back to BooleanState holds because the constructor only accepts a BooleanState.
        AnimatedScopeJob job = new AnimatedScopeJob(this.state, (BooleanState) this.value, this.workflow, continuation);
        job.scope = scope;
        return job;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        return ((AnimatedScopeJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result goes to UiHelpers.throwOnFailure before anything is launched.
        UiHelpers.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        ValueSource valueSource = this.state;
        MutableState booleanState = this.value;
        Function0 function0 = this.workflow;
        CoroutineLauncher.launch(coroutineScope, null, null, new AlphaFadeAnimation(valueSource, booleanState, function0, null), 3);
        return Unit.INSTANCE;
    }
}
