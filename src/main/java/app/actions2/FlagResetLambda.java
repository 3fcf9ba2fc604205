/*
 * A two-argument suspend lambda that, when run, fires a pending LaunchAction once and clears the
 * isProcessing flag on its ShareViewModel. invoke builds a fresh copy through create and runs
 * invokeSuspend on it at once. The SaveStatus argument is only cast and is never stored or read.
 * state and callback carry over unchanged, so every copy acts on the same view model and action.
 */
package app.actions2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.dispatch2.UiHelpers;
import imagestate.SaveStatus;
import app.share.LaunchAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlagResetLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LaunchAction callback;
    public final ShareViewModel state;

    public FlagResetLambda(ShareViewModel shareViewModel, LaunchAction launchAction, Continuation continuation2) {
        super(2, continuation2);
        this.state = shareViewModel;
        this.callback = launchAction;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        LaunchAction launchAction = this.callback;
        return new FlagResetLambda(state, launchAction, continuation2);
    }

    /**
     * A first argument that is not a SaveStatus fails the cast with ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FlagResetLambda) create((SaveStatus) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailed(obj);
        ShareViewModel shareViewModel = this.state;
        // The callback runs before the flag is cleared, so a callback that throws leaves
        // isProcessing set and a later run would try it again.
        if (shareViewModel.isProcessing) {
            this.callback.invoke();
            shareViewModel.isProcessing = false;
        }
        return Unit.INSTANCE;
    }
}
