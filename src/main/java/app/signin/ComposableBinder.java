/*
 * Stores the arguments of one of four composable calls so that call can be replayed as a Function2
 * taking a Composer and an Integer. Each constructor fixes classId and spreads its values over
 * five Object slots and two ints in its own order; invoke switches on classId and casts the slots
 * back in the matching order. The Integer argument is only checked to be non-null through
 * getClass, and every branch returns Unit.
 */
package app.signin;

import androidx.compose.runtime.State;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import app.analytics.flush.AppUtils;
import app.error.overlay.ErrorOverlayUtils;
import app.ui.compose3.UiHelpers;
import app.ui4.UiUtils;
import app.ui.swipe.SwipeDismissState;
import app.events.TryOnNavigator;

import app.sheet.SheetState;

import app.trends.TrendsData;

import androidx.compose.ui.text.TextStyle;

import app.error.ErrorInfo;

import androidx.compose.runtime.internal.ComposableLambda;

import app.functions3.TripleArgAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableBinder implements Function2 {
    /**
     * Chooses the branch in invoke: 0 calls ActionButtons, 1 ErrorContent, 2 TrendsTabContent, and
     * any other value, set only to 3 by the constructors, ErrorOverlay.
     */
    public final int classId;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * For classIds 0, 1 and 3 firstInt is the flags value ORed with 1 in invoke and secondInt is
     * passed through last; for classId 2 the roles swap.
     */
    public final int firstInt;
    public final int secondInt;

    /**
     * The four callbacks go to second through fifth in the same order ActionButtons receives them.
     */
    public ComposableBinder(Modifier modifier, Function0 function0, Function0 function02, Function0 function03, Function0 function04, int i, int i2) {
        this.classId = 0;
        this.first = modifier;
        this.second = function0;
        this.third = function02;
        this.fourth = function03;
        this.fifth = function04;
        this.firstInt = i;
        this.secondInt = i2;
    }

    /**
     * Here firstInt is a plain leading argument for TrendsTabContent and secondInt carries the
     * flags.
     */
    public ComposableBinder(int i, State state, SwipeDismissState swipeDismissState, TryOnNavigator tryOnNavigator, SheetState sheetState, TrendsData trendsData, int i2) {
        this.classId = 2;
        this.firstInt = i;
        this.first = state;
        this.second = swipeDismissState;
        this.third = tryOnNavigator;
        this.fourth = sheetState;
        this.fifth = trendsData;
        this.secondInt = i2;
    }

    /**
     * The callback goes to second while the two strings and the style take third to fifth, so
     * invoke reads slot two last to match ErrorContent's order.
     */
    public ComposableBinder(Modifier modifier, String text, String text2, TextStyle style, Function0 function0, int i, int i2) {
        this.classId = 1;
        this.first = modifier;
        this.third = text;
        this.fourth = text2;
        this.fifth = style;
        this.second = function0;
        this.firstInt = i;
        this.secondInt = i2;
    }

    /**
     * errorInfo is placed in third although ErrorOverlay takes it first; changing a slot here
     * means changing the casts in the default branch as well.
     */
    public ComposableBinder(ErrorInfo errorInfo, Modifier modifier, ComposableLambda content, TripleArgAction action, Function0 function0, int i, int i2) {
        this.classId = 3;
        this.third = errorInfo;
        this.first = modifier;
        this.fourth = content;
        this.fifth = action;
        this.second = function0;
        this.firstInt = i;
        this.secondInt = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The lowest bit is forced on before the value is passed: firstInt 6 becomes 7,
                // while 7 stays 7.
                int updateChangedFlags = E0.d_2.updateChangedFlags(this.firstInt | 1);
                Function0 function0 = (Function0) this.fifth;
                int i = this.secondInt;
                UiUtils.ActionButtons((Modifier) this.first, (Function0) this.second, (Function0) this.third, (Function0) this.fourth, function0, composer, updateChangedFlags, i);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = E0.d_2.updateChangedFlags(this.firstInt | 1);
                Function0 function02 = (Function0) this.second;
                int i2 = this.secondInt;
                AppUtils.ErrorContent((Modifier) this.first, (String) this.third, (String) this.fourth, (TextStyle) this.fifth, function02, composer2, updateChangedFlags2, i2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // In this variant the second int carries the changed flags.
                int updateChangedFlags3 = E0.d_2.updateChangedFlags(this.secondInt | 1);
                // Besides the swapped ints, the five slots are read in plain order, first through
                // fifth.
                UiHelpers.TrendsTabContent(this.firstInt, (State) this.first, (SwipeDismissState) this.second, (TryOnNavigator) this.third, (SheetState) this.fourth, (TrendsData) this.fifth, composer3, updateChangedFlags3);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags4 = E0.d_2.updateChangedFlags(this.firstInt | 1);
                // Slots are read in ErrorOverlay's parameter order, third, first, fourth, fifth,
                // second, not in slot order.
                ErrorOverlayUtils.ErrorOverlay((ErrorInfo) this.third, (Modifier) this.first, (ComposableLambda) this.fourth, (TripleArgAction) this.fifth, (Function0) this.second, composer4, updateChangedFlags4, this.secondInt);
                return Unit.INSTANCE;
        }
    }
}
