/*
 * Wraps a Function0 so that it fires only when the captured UiState is not a DefaultPolicy, and
 * returns Unit either way.
 */
package app.account;

import app.error.DefaultPolicy;
import app.error.UiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Runs the callback unless the state is a DefaultPolicy.
public final class StateConditionalCallback implements Function0 {
    public final int variant;
    public final UiState state;
    public final Function0 callback;

    public StateConditionalCallback(UiState uiState, Function0 function0, int i) {
        this.variant = i;
        this.state = uiState;
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        // All four branches apply the same test, so every variant, including those outside 0 to 2,
        // behaves alike. A null state is not an instance of DefaultPolicy, so it lets the callback
        // run, and a DefaultPolicy subclass blocks it.
        switch (this.variant) {
            case 0:
                if (!(this.state instanceof DefaultPolicy)) {
                    this.callback.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                if (!(this.state instanceof DefaultPolicy)) {
                    this.callback.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                if (!(this.state instanceof DefaultPolicy)) {
                    this.callback.invoke();
                }
                return Unit.INSTANCE;
            default:
                if (!(this.state instanceof DefaultPolicy)) {
                    this.callback.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
