/*
 * Wraps a click action in a Function0 that checks an enabled flag and the captured UiState before
 * running it, and returns Unit whether or not the action ran.
 */
package app.account;

import app.error.DefaultPolicy;
import app.error.UiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Runs the callback when enabled and the state is not a DefaultPolicy.
public final class ConditionalCallback implements Function0 {
    public final int variant;
    public final boolean enabled;
    public final UiState state;
    public final Function0 callback;

    public ConditionalCallback(boolean z, UiState uiState, Function0 function0, int i) {
        this.variant = i;
        this.enabled = z;
        this.state = uiState;
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        // Both branches apply the same guard. A null state is not an instance of DefaultPolicy, so
        // with enabled true it still lets the callback run.
        switch (this.variant) {
            case 0:
                if (this.enabled && !(this.state instanceof DefaultPolicy)) {
                    this.callback.invoke();
                }
                return Unit.INSTANCE;
            default:
                if (this.enabled && !(this.state instanceof DefaultPolicy)) {
                    this.callback.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
