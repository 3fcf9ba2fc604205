/*
 * Wraps a one-argument callback for use where a no-argument action is expected, and each kind
 * feeds the callback a fixed value. Kind 0 sends AuthState.IDLE, 1 and 2 send false, 3 sends true,
 * 4 sends a TryOnMode and 5 a Mood. Kind 6 sends LoadingState.SHARE, and any other value sends
 * LoadingState.GENERATE_MORE.
 */
package app.flow;

import app.auth.AuthState;

import analytics.events.TryOnMode;

import app.generate.LoadingState;

import calendar.remote.Mood;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EnumEventCallback implements Function0 {

    public final Function1 callback;
    /**
     * Values above 6, and negative ones, all take the default branch and send GENERATE_MORE.
     */
    public final int kind;

    public EnumEventCallback(int kind, Function1 function1) {
        this.kind = kind;
        this.callback = function1;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: {
                this.callback.invoke(AuthState.IDLE);
                return Unit.INSTANCE;
            }
            case 1: {
                this.callback.invoke(false);
                return Unit.INSTANCE;
            }
            case 2: {
                this.callback.invoke(false);
                return Unit.INSTANCE;
            }
            case 3: {
                this.callback.invoke(true);
                return Unit.INSTANCE;
            }
            case 4: {
                this.callback.invoke(TryOnMode.TRY_ON_RESULT_GENERATIONS);
                return Unit.INSTANCE;
            }
            case 5: {
                this.callback.invoke(Mood.CLEAR);
                return Unit.INSTANCE;
            }
            case 6: {
                this.callback.invoke(LoadingState.SHARE);
                return Unit.INSTANCE;
            }
            default: {
                this.callback.invoke(LoadingState.GENERATE_MORE);
                return Unit.INSTANCE;
            }
        }
    }
}
