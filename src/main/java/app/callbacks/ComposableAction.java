/*
 * Packs a one-argument composable call into a Function2 that takes a Composer. The constructor
 * stores the argument, the change flags and a selector. invoke casts the stored argument to the
 * type for the selected branch, calls that composable with the composer and the flags with their
 * lowest bit set, and returns Unit. Selectors 0 to 4 each pick one target; any other value runs
 * the image render branch.
 */
package app.callbacks;

import androidx.compose.foundation.pager.PagerState;

import androidx.compose.runtime.Composer;

import app.analytics.flush.ComposeHelpersKt;
import app.image.ImageComposables;
import app.image.model.ImageWrapper;
import app.promo.PromoBanner;
import app.subscription.SubscriptionScreenState;
import app.ui.compose3.UiHelpers;
import app.ui.screens2.ScreenComposables;
import app.analytics.flush.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Action callback that triggers UI behavior tied to composable lifecycle.

public final class ComposableAction implements Function2 {
    public final int kind;
    /**
     * Despite its name, this holds the single argument passed to the chosen composable. Its type
     * must fit the cast in the selected branch.
     */
    public final Object changed;
    public final int flags;

    /**
     * The selector is the last parameter and the flags the middle one. So ComposableAction(text,
     * 0, 4) calls DebugText with flags 0 after they gain the lowest bit.
     */
    public ComposableAction(Object obj, int i10, int i11) {
        this.kind = i11;
        this.changed = obj;
        this.flags = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i10 = this.kind;
        Composer composer = (Composer) obj;
        switch (i10) {
            case 0:
                int updateChangedFlags = E0.d_2.updateChangedFlags(this.flags | 1);
                AppUtils.ErrorContent((ErrorUiState) this.changed, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                int updateChangedFlags1 = E0.d_2.updateChangedFlags(this.flags | 1);
                app.util.UiHelpers.PromoBannerView((PromoBanner) this.changed, composer, updateChangedFlags1);
                return Unit.INSTANCE;
            case 2:
                int updateChangedFlags2 = E0.d_2.updateChangedFlags(this.flags | 1);
                ComposeHelpersKt.NavigatorScreen((SubscriptionScreenState) this.changed, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            case 3:
                int updateChangedFlags3 = E0.d_2.updateChangedFlags(this.flags | 1);
                ScreenComposables.PageIndicatorBinding((PagerState) this.changed, composer, updateChangedFlags3);
                return Unit.INSTANCE;
            case 4:
                int updateChangedFlags4 = E0.d_2.updateChangedFlags(this.flags | 1);
                UiHelpers.DebugText((String) this.changed, composer, updateChangedFlags4);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags5 = E0.d_2.updateChangedFlags(this.flags | 1);
                ImageComposables.render((ImageWrapper) this.changed, composer, updateChangedFlags5);
                return Unit.INSTANCE;
        }
    }
}
