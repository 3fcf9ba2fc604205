/*
 * On each invoke, builds a new object around the captured PagerState and hands it, with the
 * captured CoroutineScope, to H_2.A, choosing AdvancePageContinuation for kind 0 and
 * OutfitLibraryLoader for any other kind.
 */
package app.pager;

import Ff.H_2;

import kotlinx.coroutines.CoroutineScope;

import app.launch.OutfitLibraryLoader;
import app.tryon2.AdvancePageContinuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.pager.PagerState;

public final class PageLaunchAction implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final PagerState state;

    public PageLaunchAction(CoroutineScope scope, PagerState pagerState, int i) {
        this.kind = i;
        this.scope = scope;
        this.state = pagerState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AdvancePageContinuation continuation = new AdvancePageContinuation(this.state, null);
                // Both branches pass the same two nulls and trailing 3, so the object built from
                // the pager state is the only difference between kinds.
                H_2.A(this.scope, null, null, continuation, 3);
                return Unit.INSTANCE;
            default:
                OutfitLibraryLoader loader = new OutfitLibraryLoader(this.state, null);
                H_2.A(this.scope, null, null, loader, 3);
                return Unit.INSTANCE;
        }
    }
}
