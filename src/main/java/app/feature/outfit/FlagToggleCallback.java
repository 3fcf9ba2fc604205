/*
 * Packs many small no-argument lambdas into one class: kind picks one branch of invoke, and each
 * branch reads or writes the single held MutableState. Reading branches return a Boolean: whether
 * text is non-empty, whether camera permission lists are present, the zoom flag, or whether a
 * selection state is not DISABLED. Writing branches return Unit after setting true or false,
 * flipping a Boolean, storing a SelectionState or replacing text with an empty value. The held
 * value must have the type the chosen branch casts to.
 */
package app.feature.outfit;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.text.input.TextFieldValue;
import text.TextFieldValues;

import app.items.SelectionState;

import camera.state.CameraUiState;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlagToggleCallback implements Function0 {

    /**
     * The one state every branch reads or writes; if its value is not the type the chosen kind
     * casts to, invoke throws ClassCastException.
     */
    public final MutableState stateHolder;
    /**
     * Selects the branch in invoke; 0 to 19 have their own cases, and any other value falls to the
     * default, which sets DISABLED.
     */
    public final int kind;

    public FlagToggleCallback(MutableState state, int kind) {
        this.kind = kind;
        this.stateHolder = state;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: {
                // True when the text holds at least one character, so an empty field yields false.
                return ((TextFieldValue) this.stateHolder.getValue()).getText().length() > 0;
            }
            case 1: {
                List list = ((CameraUiState) this.stateHolder.getValue()).getRationalePermissions();
                // A null list and an empty list both give false; only a list with at least one
                // entry counts.
                return list != null && !((Collection) list).isEmpty();
            }
            case 2: {
                MutableState state = this.stateHolder;
                // True if either list is present at all, even when empty, so this is looser than
                // case 1, which also needs entries.
                return ((CameraUiState) state.getValue()).getDeniedPermissions() != null || ((CameraUiState) state.getValue()).getRationalePermissions() != null;
            }
            case 3: {
                return ((CameraUiState) this.stateHolder.getValue()).getZoomValueSet();
            }
            case 4: {
                this.stateHolder.setValue(true);
                return Unit.INSTANCE;
            }
            case 5: {
                this.stateHolder.setValue(true);
                return Unit.INSTANCE;
            }
            case 6: {
                MutableState derivedStateOf = this.stateHolder;
                // Flips the held Boolean; unboxing throws NullPointerException if the state holds
                // null.
                derivedStateOf.setValue(!(Boolean) derivedStateOf.getValue());
                return Unit.INSTANCE;
            }
            case 7: {
                this.stateHolder.setValue(false);
                return Unit.INSTANCE;
            }
            case 8: {
                this.stateHolder.setValue(true);
                return Unit.INSTANCE;
            }
            case 9: {
                this.stateHolder.setValue(SelectionState.ALL_IS_NOT_SELECTED);
                return Unit.INSTANCE;
            }
            case 10: {
                this.stateHolder.setValue(SelectionState.DISABLED);
                return Unit.INSTANCE;
            }
            case 11: {
                MutableState state = this.stateHolder;
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
            }
            case 12: {
                // Any value other than DISABLED, including null, gives true.
                return this.stateHolder.getValue() != SelectionState.DISABLED;
            }
            case 13: {
                MutableState state2 = this.stateHolder;
                state2.setValue(!(Boolean) state2.getValue());
                return Unit.INSTANCE;
            }
            case 14: {
                return ((TextFieldValue) this.stateHolder.getValue()).getText().length() > 0;
            }
            case 15: {
                this.stateHolder.setValue(TextFieldValues.empty());
                return Unit.INSTANCE;
            }
            case 16: {
                this.stateHolder.setValue(false);
                return Unit.INSTANCE;
            }
            case 17: {
                this.stateHolder.setValue(false);
                return Unit.INSTANCE;
            }
            case 18: {
                return this.stateHolder.getValue() != SelectionState.DISABLED;
            }
            case 19: {
                this.stateHolder.setValue(true);
                return Unit.INSTANCE;
            }
            default: {
                this.stateHolder.setValue(SelectionState.DISABLED);
                return Unit.INSTANCE;
            }
        }
    }
}
