/*
 * Each value passed to invoke is handled as a ShareState: create copies the lambda and stores the
 * value in the value field, then invokeSuspend reads it back. It shares the isProcessing flag of
 * its ShareViewModel with any other lambda built on that view model, such as FlagResetLambda.
 * Whichever of them runs first after the flag is set fires its LaunchAction and clears the flag.
 */
package app.actions2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.dispatch2.UiHelpers;
import imagestate.ShareState;
import app.logging.Logger3;
import app.share.LaunchAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Handles one ShareState. It runs the pending LaunchAction once if processing is flagged, then logs
 * the event text.
 */
public final class LoggingLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LaunchAction callback;
    public final ShareViewModel state;
    public Object value;

    public LoggingLambda(ShareViewModel state, LaunchAction callback, Continuation completion) {
        super(2, completion);
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        LaunchAction callback = this.callback;
        LoggingLambda lambda = new LoggingLambda(state, callback, completion);
        // The value has to be kept here because invokeSuspend receives only Unit and reads the
        // event from this field.
        lambda.value = value;
        return lambda;
    }

    /**
     * A first argument that is not a ShareState fails the cast with ClassCastException.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LoggingLambda) create((ShareState) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailed(result);
        ShareState logEvent = (ShareState) this.value;
        ShareViewModel state = this.state;
        if (state.isProcessing) {
            this.callback.invoke();
            state.isProcessing = false;
        }
        // The event is logged on every call, whether or not the callback fired.
        Logger3.instance.log(logEvent.toString());
        return Unit.INSTANCE;
    }
}
