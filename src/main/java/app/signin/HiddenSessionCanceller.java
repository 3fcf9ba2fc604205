/*
 * Coroutine body whose create builds a new instance from the captured sheet state and supplier,
 * dropping the scope argument, and whose invoke runs that instance immediately. Each run checks
 * getCurrentValue once and never suspends, returning Unit on both paths, so the check is not
 * repeated if the sheet becomes Hidden later.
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
 * Same behaviour as HiddenJobCanceller. When run while the sheet state reads Hidden, it cancels
 * the view model's sign-in job; otherwise it does nothing.
 */
public final class HiddenSessionCanceller extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SheetState $state;
    public final Function0 $subViewModel;

    public HiddenSessionCanceller(SheetState modalSheetState, Continuation continuation, Function0 function0) {
        super(2, continuation);
        this.$state = modalSheetState;
        this.$subViewModel = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HiddenSessionCanceller(this.$state, continuation, this.$subViewModel);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((HiddenSessionCanceller) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        C.d_2.throwOnFailure(obj);
        // Cancel the running job once the sheet has been hidden.
        if (this.$state.getCurrentValue() == SheetValue.Hidden) {
            // The view model is only fetched when the sheet reads Hidden; a null job leaves
            // nothing to cancel and the call is skipped.
            Job job = ((SignInViewModel) this.$subViewModel.invoke()).getSignInJob();
            if (job != null) {
                // Passing null as the cause uses the default CancellationException.
                job.cancel(null);
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
