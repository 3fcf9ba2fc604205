/*
 * Holds the arguments for one AppUtils.PageLayout call and makes that call with the supplied
 * Composer on each invoke.
 */
package app.pager;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.pager.PagerState;

import androidx.compose.ui.Modifier;

import app.analytics.flush.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PageLayoutLambda implements Function2 {
    public final Function0 onBack;
    public final Function0 onOpen;
    public final int page;
    public final PagerState pagerState;
    public final int splashLogo;
    public final Modifier state;

    public PageLayoutLambda(Modifier state, PagerState pagerState, int page, Function0 onBack, Function0 onOpen, int splashLogo) {
        this.state = state;
        this.pagerState = pagerState;
        this.page = page;
        this.onBack = onBack;
        this.onOpen = onOpen;
        this.splashLogo = splashLogo;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // splashLogo serves only as the flags source: splashLogo | 1 goes to d_2.X, so 0 becomes 1
        // and 2 becomes 3.
        int changedFlags = E0.d_2.X(this.splashLogo | 1);
        Function0 onOpen = this.onOpen;
        // Arguments reach PageLayout in constructor order, followed by the composer and the
        // computed flags.
        AppUtils.PageLayout(this.state, this.pagerState, this.page, this.onBack, onOpen, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
