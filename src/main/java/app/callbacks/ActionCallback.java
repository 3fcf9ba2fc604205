/*
 * Packs a two-argument composable call into a Function2 so it can be run later with a Composer. A
 * constructor stores two arguments, a flags integer and a selector. invoke casts its first
 * parameter to Composer and switches on the selector. It then casts the two stored arguments to
 * the types the chosen composable expects, calls it with the composer and the adjusted flags, and
 * returns Unit. Selectors 0 to 28 each map to one target, any other value falls to the default
 * branch, and the second invoke parameter is never read.
 */
package app.callbacks;

import androidx.compose.foundation.pager.PagerState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableIntState;

import androidx.compose.runtime.internal.ComposableLambda;

import O0.t_2;

import androidx.compose.ui.Modifier;

import analytics.AnalyticsTracker;

import android.support.v4.media.session.a_2;

import app.account.session.ProfileViewModel;
import app.analytics.flush.ComposeHelpersKt;
import app.auth.jwk.AsyncImageComposables;
import app.billing.subscription.SubscriptionViewModel;
import app.bundles.BundlesUiState;
import app.analytics.flush.ComposeHelpers;
import app.dispatch2.UiHelpers;
import app.events.ReplyEvent;
import app.events.SwipeEvent;
import app.events.TapEvent;
import app.helpers.AppHelpers;
import kotlinx.collections.immutable.ImmutableList;
import app.library.SheetState;
import app.navbar.NavBarState;
import app.navigator.NavigatorState;
import app.navigator.PaywallPromptState;
import app.onboarding.AppViewModel;
import app.options.OptionGroup;
import app.outfit.OutfitViewModel;
import app.outfit.route.OutfitRoute;
import app.outfit.util.AbstractValueDecoder;
import app.screen2.ScreenLayoutState;
import app.screen2.ScreenPagerState;
import subscription.SubscriptionPlan;
import app.ui.compose3.LayoutComposables;
import app.ui.screens2.ScreenComposables;
import app.ui.swipe.SwipeDismissState;
import app.ui.util.UiHelpersKt;
import app.util2.AppUtilsKt;
import app.util3.MediaHelpers;
import app.util5.AppHelpersKt;
import app.analytics.flush.AppUtils;
import viewer.ViewerState;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.foundation.lazy.LazyListState;

import ui.section.GeneralItem;
import ui.section.SectionInfo;
import ui.sections.SectionComposables;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Generic two-argument composable callback forwarding to provided logic.

public final class ActionCallback implements Function2 {
    /**
     * Picks the switch branch in invoke. The four-argument constructor takes it from its last
     * parameter, and the three-argument one fixes it at 20. A value outside 0 to 28 does not fail;
     * it runs the default branch.
     */
    public final int changed;

    /**
     * First argument handed to the chosen composable. Its runtime type must match the cast in that
     * branch, or invoke throws ClassCastException when it runs, not when the object is built.
     */
    public final Object first;

    /**
     * Second argument for the chosen composable, cast per branch in the same way as first.
     */
    public final Object second;

    /**
     * Change flags captured at construction. Before each call, invoke sets their lowest bit and
     * passes the result through updateChangedFlags.
     */
    public final int flags;

    /**
     * The parameter order differs from the field order: the flags come third (i10) and the
     * selector last (i11). So ActionCallback(a, b, 6, 4) calls OptionPicker with a, b and flags 6.
     */
    public ActionCallback(Object obj, Object obj2, int i10, int i11) {
        this.changed = i11;
        this.first = obj;
        this.second = obj2;
        this.flags = i10;
    }

    /**
     * Shortcut for branch 20 only. The State goes into first and the Function0 into second, which
     * matches branch 20 casting second to Function0 and first to State; storing them the other way
     * round would make invoke throw.
     */
    public ActionCallback(Function0 function0, State f_2, int i10) {
        this.changed = 20;
        this.second = function0;
        this.first = f_2;
        this.flags = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i10 = this.changed;
        Composer composer = (Composer) obj;
        // Each case re-invokes its composable with the captured arguments and change flags.
        switch (i10) {
            case 0: {
                // ORing with 1 sets the lowest flag bit before the value goes to
                // updateChangedFlags. For example, flags 6 become 7, while 7 stays 7. Every branch
                // repeats this same step.
                int updateChangedFlags = E0.d_2.updateChangedFlags(this.flags | 1);
                ComposeHelpers.OutfitLibraryRoute((SheetState) this.first, (Function0) this.second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int updateChangedFlags = E0.d_2.updateChangedFlags(this.flags | 1);
                AppUtils.ErrorListContent((ErrorUiState) this.first, (ImmutableList) this.second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                int updateChangedFlags = E0.d_2.updateChangedFlags(this.flags | 1);
                // The modifier is read from first and the pager state from second, so callers of
                // this branch must pass the modifier as the first constructor argument.
                ScreenPagerState screenPagerState = (ScreenPagerState) this.second;
                AppHelpersKt.RenderModalContent((Modifier) this.first, screenPagerState, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                int updateChangedFlags = E0.d_2.updateChangedFlags(this.flags | 1);
                ScreenComposables.ProfileScreen((SwipeEvent) this.first, (ProfileViewModel) this.second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                int updateChangedFlags = E0.d_2.updateChangedFlags(this.flags | 1);
                AppHelpers.OptionPicker((OptionGroup) this.first, (Function1) this.second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                int updateChangedFlags = E0.d_2.updateChangedFlags(this.flags | 1);
                UiHelpers.titleSubtitle((String) this.first, (String) this.second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                int updateChangedFlags = E0.d_2.updateChangedFlags(this.flags | 1);
                ComposeHelpersKt.SyncPagerPage((AnalyticsTracker) this.first, (PagerState) this.second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 7: {
                int updateChangedFlags = E0.d_2.updateChangedFlags(this.flags | 1);
                // The stored pair must be a t_2 and a Function0 here. Branch 15 and the default
                // branch likewise forward to a_2, each with its own pair of casts.
                a_2.f((t_2) this.first, (Function0) this.second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 8: {
                int updateChangedFlags = E0.d_2.updateChangedFlags(this.flags | 1);
                AppUtils.ViewerContent((ViewerState) this.first, (Function0) this.second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 9: {
                int updateChangedFlags = E0.d_2.updateChangedFlags(this.flags | 1);
                AppUtilsKt.NavigatorSection((ColumnScope) this.first, (NavigatorState) this.second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 10: {
                int updateChangedFlags = E0.d_2.updateChangedFlags(this.flags | 1);
                LayoutComposables.ScreenLayoutContent((Modifier) this.first, (ScreenLayoutState) this.second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 11: {
                int updateChangedFlags = E0.d_2.updateChangedFlags(this.flags | 1);
                SectionInfo sectionInfo = (SectionInfo) this.second;
                SectionComposables.SectionCard((Modifier) this.first, sectionInfo, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 12: {
                int updateChangedFlags = E0.d_2.updateChangedFlags(this.flags | 1);
                ComposeHelpers.PaywallPromptCard((ColumnScope) this.first, (PaywallPromptState) this.second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 13: {
                int updateChangedFlags = E0.d_2.updateChangedFlags(this.flags | 1);
                AppHelpers.PagerToolbar((PagerState) this.first, (SwipeDismissState) this.second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 14: {
                int updateChangedFlags = E0.d_2.updateChangedFlags(this.flags | 1);
                // The first argument is cast only to the raw List type, so its element types are
                // not checked at this point.
                UiHelpers.imageGallery((List) this.first, (Function0) this.second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 15: {
                int updateChangedFlags = E0.d_2.updateChangedFlags(this.flags | 1);
                a_2.j((PagerState) this.first, (State) this.second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 16: {
                int updateChangedFlags = E0.d_2.updateChangedFlags(this.flags | 1);
                app.util.UiHelpers.showScreenItem((Modifier) this.first, (GeneralItem) this.second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 17: {
                int updateChangedFlags = E0.d_2.updateChangedFlags(this.flags | 1);
                UiHelpers.clickableLabel((String) this.first, (Function0) this.second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 18: {
                int updateChangedFlags = E0.d_2.updateChangedFlags(this.flags | 1);
                // Both stored values must be MutableState instances. The raw type means their
                // value types are not checked by this cast.
                app.bootstrap.AppUtilsKt.SubscriptionToggle((MutableState) this.first, (MutableState) this.second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 19: {
                int updateChangedFlags = E0.d_2.updateChangedFlags(this.flags | 1);
                UiHelpersKt.FakeSubscriptionSwitch((Modifier) this.first, (MutableState) this.second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 20: {
                int updateChangedFlags = E0.d_2.updateChangedFlags(this.flags | 1);
                // This is the branch the three-argument constructor targets. Unlike most branches,
                // second is passed before first, so the Function0 leads the call.
                AbstractValueDecoder.ScrollFeedToOffset((Function0) this.second, (State) this.first, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 21: {
                int updateChangedFlags = E0.d_2.updateChangedFlags(this.flags | 1);
                MediaHelpers.TabRow((LazyListState) this.first, (MutableIntState) this.second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 22: {
                int updateChangedFlags = E0.d_2.updateChangedFlags(this.flags | 1);
                app.bootstrap.AppUtilsKt.OutfitScreenRoute((OutfitRoute) this.first, (OutfitViewModel) this.second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 23: {
                int updateChangedFlags = E0.d_2.updateChangedFlags(this.flags | 1);
                SubscriptionPlan subscriptionPlan = (SubscriptionPlan) this.second;
                AsyncImageComposables.SubscriptionPanel((SubscriptionViewModel) this.first, subscriptionPlan, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 24: {
                int updateChangedFlags = E0.d_2.updateChangedFlags(this.flags | 1);
                ComposableLambda content = (ComposableLambda) this.second;
                // The second constructor argument for this branch must be a ComposableLambda
                // instance, or the cast fails when invoke runs.
                AppHelpersKt.SwipeToolbar((SwipeDismissState) this.first, content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 25: {
                int updateChangedFlags = E0.d_2.updateChangedFlags(this.flags | 1);
                app.util.UiHelpers.GenerationEffect((TapEvent) this.first, (Function0) this.second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 26: {
                int updateChangedFlags = E0.d_2.updateChangedFlags(this.flags | 1);
                app.bootstrap.AppUtilsKt.OnboardingScreen((ReplyEvent) this.first, (AppViewModel) this.second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 27: {
                int updateChangedFlags = E0.d_2.updateChangedFlags(this.flags | 1);
                app.bootstrap.AppUtilsKt.SubscriptionStatus((Modifier) this.first, (BundlesUiState) this.second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 28: {
                int updateChangedFlags = E0.d_2.updateChangedFlags(this.flags | 1);
                AppHelpersKt.PagerWithNavBar((NavBarState) this.first, (PagerState) this.second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                // Reached for selector 29 and for any other unmatched value, including negatives,
                // so a mistyped selector runs this call instead of failing. It needs a
                // ScreenPagerState in first and a ScreenLayoutState in second.
                int updateChangedFlags = E0.d_2.updateChangedFlags(this.flags | 1);
                a_2.o((ScreenPagerState) this.first, (ScreenLayoutState) this.second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
