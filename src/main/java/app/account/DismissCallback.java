/*
 * Binds a MutableState flag and a Function0 into one callback that sets the flag to false, invokes
 * the action and returns Unit. The two constructors take the same values in opposite order and
 * fill the same fields, so only the variant changes what invoke does. Any variant outside 0 to 4,
 * negatives included, takes the action-first order.
 */
package app.account;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Hides the dialog and runs the dismiss action; variants 5 and above run the action first.
public final class DismissCallback implements Function0 {
    public final int variant;
    public final MutableState visibleState;
    public final Function0 onDismiss;

    public DismissCallback(MutableState mutableState, Function0 function0, int i) {
        this.variant = i;
        this.visibleState = mutableState;
        this.onDismiss = function0;
    }

    /**
     * This overload stores the same fields as the first one and differs only in parameter order.
     */
    public DismissCallback(Function0 function0, MutableState mutableState, int i) {
        this.variant = i;
        this.onDismiss = function0;
        this.visibleState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            // Cases 0 to 4 clear the flag first, so the action already sees visibleState as false.
            // If the action throws, the flag stays cleared.
            case 0:
                this.visibleState.setValue(Boolean.FALSE);
                this.onDismiss.invoke();
                return Unit.INSTANCE;
            case 1:
                this.visibleState.setValue(Boolean.FALSE);
                this.onDismiss.invoke();
                return Unit.INSTANCE;
            case 2:
                Boolean bool = Boolean.FALSE;
                this.visibleState.setValue(bool);
                this.onDismiss.invoke();
                return Unit.INSTANCE;
            case 3:
                Boolean bool2 = Boolean.FALSE;
                this.visibleState.setValue(bool2);
                this.onDismiss.invoke();
                return Unit.INSTANCE;
            case 4:
                Boolean bool3 = Boolean.FALSE;
                this.visibleState.setValue(bool3);
                this.onDismiss.invoke();
                return Unit.INSTANCE;
            // Case 5 and the default run the action first, so it still sees the old value. An
            // exception from the action leaves visibleState unchanged.
            case 5:
                this.onDismiss.invoke();
                Boolean bool4 = Boolean.FALSE;
                this.visibleState.setValue(bool4);
                return Unit.INSTANCE;
            default:
                this.onDismiss.invoke();
                Boolean bool5 = Boolean.FALSE;
                this.visibleState.setValue(bool5);
                return Unit.INSTANCE;
        }
    }
}
