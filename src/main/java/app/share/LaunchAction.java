/*
 * Zero-argument callback that passes a coroutine object built from a SheetState and an action to
 * H_2.A on a stored CoroutineScope. It picks one of two coroutine classes by kind.
 */
package app.share;

import Ff.H_2;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.material3.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchAction implements Function0 {
    public final Function0 action;
    public final SheetState host;
    public final int kind;
    public final CoroutineScope scope;

    /**
     * Parameter itemFilter is stored as scope and actionHost as host.
     */
    public LaunchAction(CoroutineScope itemFilter, Function0 function0, SheetState actionHost, int i) {
        this.kind = i;
        this.scope = itemFilter;
        this.action = function0;
        this.host = actionHost;
    }

    @Override
    public final Object invoke() {
        // kind 0 builds DeferredActionCoroutineB and any other value builds
        // DeferredActionCoroutine. Both capture the same host and action, and invoke always
        // returns Unit.
        switch (this.kind) {
            case 0:
                H_2.A(this.scope, null, null, new DeferredActionCoroutineB(this.host, this.action), 3);
                return Unit.INSTANCE;

            default:
                H_2.A(this.scope, null, null, new DeferredActionCoroutine(this.host, this.action), 3);
                return Unit.INSTANCE;
        }
    }
}
