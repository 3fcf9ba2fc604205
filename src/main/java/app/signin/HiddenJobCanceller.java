/*
 * Coroutine body with no scope field: create builds a fresh copy from the captured sheet state and
 * view model supplier, ignoring the scope argument, and invoke runs that copy at once with Unit.
 * It reads the sheet's current value a single time per run, so only getCurrentValue, not any
 * target value, decides whether the job is cancelled.
 */
package app.signin;

import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that cancels the view model's sign-in job if the sheet is Hidden when it
 * runs. In any other state it does nothing.
 */
public final class HiddenJobCanceller extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SheetState $state;
    public final Function0 $subViewModel;

    public HiddenJobCanceller(SheetState modalSheetState, Continuation continuation, Function0 function0) {
        super(2, continuation);
        this.$state = modalSheetState;
        this.$subViewModel = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HiddenJobCanceller(this.$state, continuation, this.$subViewModel);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((HiddenJobCanceller) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        C.d_2.throwOnFailure(obj);
        // Cancel the running job once the sheet has been hidden.
        if (this.$state.getCurrentValue() == SheetValue.Hidden) {
            // The supplier is invoked only in the Hidden case, so no view model is fetched
            // otherwise; a null job means no sign-in job is held and the cancel is skipped.
            Job job = ((SignInViewModel) this.$subViewModel.invoke()).getSignInJob();
            if (job != null) {
                // A null cause cancels with the default CancellationException.
                job.cancel(null);
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
