/*
 * Captures the arguments of one of two modal sheet composables and replays the call when invoked
 * with a Composer and an Integer. The modifier, sheet state, callback, shape and color go straight
 * through in both branches; primary and secondary hold the branch-specific values and are cast
 * according to classId, and changedFlags is ORed with 1 before it is passed on.
 */
package app.signin;

import androidx.compose.material3.SheetState;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import app.auth4.AuthSheetState;
import app.auth.jwk.AsyncImageComposables;
import app.ui4.UiUtils;

import androidx.compose.runtime.internal.ComposableLambda;

import com.ramcosta.composedestinations.result.ResultBackNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenActionFunction implements Function2 {
    /**
     * Set from the last constructor argument: 0 calls AuthModalSheet, any other value calls
     * modalSheet.
     */
    public final int classId;
    public final Modifier modifier;
    public final SheetState sheetState;
    public final Function0 callback;
    public final Shape shape;
    public final long color;
    /**
     * primary is an AuthSheetState for classId 0 and a Function0 otherwise; secondary is a
     * ResultBackNavigator for 0 and a ComposableLambda otherwise. A mismatched pair throws
     * ClassCastException only when invoke runs.
     */
    public final Object primary;
    public final Object secondary;
    public final int changedFlags;

    /**
     * i is the flags value and i2 the classId, so the two trailing ints must not be swapped at
     * call sites.
     */
    public ScreenActionFunction(Modifier modifier, SheetState modalSheetState, Function0 function0, Shape shape, long color, Object obj, Object obj2, int i, int i2) {
        this.classId = i2;
        this.modifier = modifier;
        this.sheetState = modalSheetState;
        this.callback = function0;
        this.shape = shape;
        this.color = color;
        this.primary = obj;
        this.secondary = obj2;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Example: changedFlags 4 becomes 5, and 5 stays 5.
                int updateChangedFlags = E0.d_2.updateChangedFlags(this.changedFlags | 1);
                AuthSheetState authSheetState = (AuthSheetState) this.primary;
                ResultBackNavigator dialogHost = (ResultBackNavigator) this.secondary;
                Modifier modifier = this.modifier;
                SheetState modalSheetState = this.sheetState;
                Function0 function0 = this.callback;
                Shape shape = this.shape;
                long color = this.color;
                // The navigator is passed last before the composer, after the AuthSheetState.
                AsyncImageComposables.AuthModalSheet(modifier, modalSheetState, function0, shape, color, authSheetState, dialogHost, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = E0.d_2.updateChangedFlags(this.changedFlags | 1);
                ComposableLambda composableFunction = (ComposableLambda) this.secondary;
                Modifier modifier2 = this.modifier;
                SheetState modalSheetState2 = this.sheetState;
                Function0 function02 = this.callback;
                Shape shape2 = this.shape;
                long color2 = this.color;
                // primary goes in as a Function0 ahead of the ComposableLambda content taken from
                // secondary.
                UiUtils.modalSheet(modifier2, modalSheetState2, function02, shape2, color2, (Function0) this.primary, composableFunction, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
