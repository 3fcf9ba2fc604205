/*
 * No-argument action that, when invoked, passes the stored scope and a coroutine block to H_2.A
 * and returns Unit straight away without waiting for the block. classId picks the block: 0 runs a
 * SuspendCollector over the sheet state, and any other value runs a SheetWaitAction.
 */
package app.signin;

import androidx.compose.material3.SheetState;

import kotlinx.coroutines.CoroutineScope;

import Ff.H_2;

import app.list.SheetWaitAction;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class LaunchInScopeAction implements Function0 {
    /**
     * 0 selects SuspendCollector; every other value selects SheetWaitAction.
     */
    public final int classId;
    public final SheetState sheetState;
    public final CoroutineScope scope;

    public LaunchInScopeAction(int i, SheetState modalSheetState, CoroutineScope scope) {
        this.classId = i;
        this.scope = scope;
        this.sheetState = modalSheetState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // The block ignores its scope argument and builds a new SuspendCollector on each
                // invocation, so repeated calls start independent runs.
                H_2.A(this.scope, null, null, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (s, c) -> new SuspendCollector(this.sheetState).invoke(c), 3);
                return Unit.INSTANCE;
            default:
                H_2.A(this.scope, null, null, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (s, c) -> new SheetWaitAction(this.sheetState).run(c), 3);
                return Unit.INSTANCE;
        }
    }
}
