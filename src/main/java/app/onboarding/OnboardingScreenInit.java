/*
 * Coroutine body run at onboarding start: it records the destination, logs the general-onboarding
 * start event and starts a timer named screen_0.
 */
package app.onboarding;

import analytics.events.FlowEvent;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class OnboardingScreenInit extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppViewModel $errorState;

    public OnboardingScreenInit(AppViewModel appViewModel, Continuation continuation) {
        super(2, continuation);
        this.$errorState = appViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new OnboardingScreenInit(this.$errorState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OnboardingScreenInit) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed incoming result before any side effect happens.
        ResultKt.throwOnFailure(obj);
        // Despite the field name, it holds the AppViewModel whose destination saver, analytic and
        // time saver are used below.
        AppViewModel viewModel = this.$errorState;
        viewModel.getDestinationSaver().setDestination("OnboardingDestination");
        FlowEvent event = FlowEvent.START_GENERAL_ONBOARDING;
        viewModel.getAnalytic().logEvent(event);
        // The three calls run in order with no suspension, so the timer starts only after the
        // event has been logged.
        viewModel.getTimeSaver().start("screen_0");
        return Unit.INSTANCE;
    }
}
