/*
 * Click callback whose mode is fixed by the constructor used. The (state, action, value)
 * constructor sets kind 0, which runs the Function0 and then stores the opposite of value into the
 * state. The (value, ScrollEvent, state) constructor sets kind 1, which sets the state to true
 * when value is true and otherwise pops the back stack.
 */
package app.ui.dialog;

import androidx.compose.runtime.MutableState;

import app.events.ScrollEvent;
import app.navigation4.NavigationHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleAction implements Function0 {
    public final Object $action;
    public final int $kind;
    public final boolean $value;
    public final MutableState $state;

    public ToggleAction(MutableState mutableState, Function0 function0, boolean z) {
        this.$kind = 0;
        this.$action = function0;
        this.$state = mutableState;
        this.$value = z;
    }

    public ToggleAction(boolean z, ScrollEvent scrollEvent, MutableState mutableState) {
        this.$kind = 1;
        this.$value = z;
        this.$action = scrollEvent;
        this.$state = mutableState;
    }

    private Unit invoke$lambda$1() {
        boolean z = this.$value;
        // When value is false, the stored ScrollEvent must also be a NavigationHelper, because it
        // is cast to one before popBackStack is called.
        if (z) {
            this.$state.setValue(Boolean.TRUE);
        } else {
            ((NavigationHelper) ((ScrollEvent) this.$action)).popBackStack();
        }
        return Unit.INSTANCE;
    }

    private Unit invoke$lambda$2() {
        ((Function0) this.$action).invoke();
        // The action runs first, so the state still holds its old value while it runs. For
        // example, with value true the action is called, then false is written.
        Boolean boolValueOf = !this.$value;
        this.$state.setValue(boolValueOf);
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                return invoke$lambda$2();
            default:
                return invoke$lambda$1();
        }
    }
}
