/*
 * No-argument callback that acts on a BottomSheetScaffoldState in the stored scope. Kind 0 passes
 * a new CollapseSheetAction to H_2.A, and any other kind passes a new SheetCollapseCoroutine. Both
 * are built from the same state.
 */
package app.list;

import androidx.compose.material.BottomSheetScaffoldState;

import Ff.H_2;

import kotlinx.coroutines.CoroutineScope;

import app.gallery4.SheetCollapseCoroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchAction implements Function0 {
    public final int $kind;
    public final CoroutineScope $scope;
    public final BottomSheetScaffoldState $state;

    public LaunchAction(CoroutineScope scope, BottomSheetScaffoldState state, int i) {
        this.$kind = i;
        this.$scope = scope;
        this.$state = state;
    }

    private Unit invoke$lambda$0() {
        H_2.A(this.$scope, null, null, new CollapseSheetAction(this.$state), 3);
        return Unit.INSTANCE;
    }

    private Unit invoke$lambda$1() {
        H_2.A(this.$scope, null, null, new SheetCollapseCoroutine(this.$state), 3);
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 is matched explicitly. Every other $kind, including negative values, falls to the
        // SheetCollapseCoroutine branch.
        switch (this.$kind) {
            case 0:
                return invoke$lambda$0();
            default:
                return invoke$lambda$1();
        }
    }
}
