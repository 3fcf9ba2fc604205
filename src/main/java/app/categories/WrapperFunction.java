/*
 * A single Function2 that, when invoked with a Composer and an Integer, calls one of fifteen
 * functions chosen by caseIndex and returns Unit. Each constructor stores up to six captured
 * arguments in receiver and callbackA to callbackE, plus an int flags. Five constructors fix
 * caseIndex at 3, 11, 5, 9 or 6, and the three general ones take it as their last argument. invoke
 * casts the fields back to the parameter types the chosen function expects. It always passes
 * flags, with its lowest bit set, through E0.d_2.X as the final argument, after the Composer.
 */
package app.categories;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import app.signin.SignInViewModel;

import app.options.CategoryOption;

import androidx.compose.ui.Modifier;

import app.values.ValueContainer;

import app.screen2.ScreenLayoutState;
import app.screen2.ScreenPagerState;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;

import com.ramcosta.composedestinations.result.ResultBackNavigator;
import app.dialogs.ScaffoldInfo;

import app.gallery.ImageList;

import app.trends.TrendInfo;

import app.events.GenerationNavigators;
import app.events.TryOnNavigator;

import app.categories3.GalleryScreenKt;

import app.bootstrap.AppUtilsKt;

import app.ui.screen.ScreenHelpers;

import app.ui.compose3.BoundaryFinder;
import app.ui.compose3.UiHelpers;

import app.camera.CameraData;

import app.analytics.flush.ComposeHelpers;

import app.parcelable.EditCategoriesSheetArgs;

import app.routes.CategoryRouteState;

import kotlinx.collections.immutable.ImmutableList;

import app.callbacks.OutfitScreenState;

import app.config.ItemConfig;

import app.ui.common.ComposeUtilsKt;

import app.navigation2.BottomNavigationItem;

import app.launch.StartupViewModel;

import com.zentenix.fashion.common.uikit.compose.organisms.main.pushdialog.PushDialogPermissionViewModel;

import app.outfit2.PageLabel;

import app.helpers.AppHelpers;

import app.ui.screens2.ScreenComposables;

import app.analytics.flush.AppUtils;

import app.sheets.ListState;
import app.sheets.SheetState;

import app.ui.swipe.SwipeDismissState;

import app.grid.GridState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Re-invokes one of several composables, chosen by caseIndex, with the captured arguments.
public final class WrapperFunction implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 13 each have their own case, and every other
     * value, negatives included, falls through to the ImageGrid call.
     */
    public final int caseIndex;
    /**
     * Stored as Object and cast in each branch. It is a Modifier in six branches and another type
     * elsewhere, such as ColumnScope, Integer, String or ImageList.
     */
    public final Object receiver;
    /**
     * The callback fields hold whatever the chosen branch needs, not only functions. Each branch
     * casts them to its own parameter types, so a value stored under the wrong field fails with
     * ClassCastException when invoke runs, not at construction.
     */
    public final Object callbackA;
    public final Object callbackB;
    public final Object callbackC;
    public final Object callbackD;
    public final Object callbackE;
    /**
     * Passed on with bit 0 forced on, as the last argument of every branch. For example, flags
     * 0x30 becomes X(0x31), and flags 7 stays X(7).
     */
    public final int flags;

    /**
     * General constructor. Its positional arguments land in receiver, callbackC, callbackB,
     * callbackD, callbackA and callbackE, in that order. This is the field order that case 8 and
     * the default branch read, so those branches get the arguments back in constructor order.
     */
    public WrapperFunction(Object obj, Object obj2, MutableState mutableState, Object obj3, Function0 function0, ValueContainer valueContainer, int i, int i2) {
        this.caseIndex = i2;
        this.receiver = obj;
        this.callbackC = obj2;
        this.callbackB = mutableState;
        this.callbackD = obj3;
        this.callbackA = function0;
        this.callbackE = valueContainer;
        this.flags = i;
    }

    /**
     * Stores its arguments as receiver, callbackB, callbackA, callbackC, callbackD, callbackE.
     * Cases 2, 10 and 13 read the fields in exactly this order.
     */
    public WrapperFunction(Object obj, Object obj2, Function0 function0, Object obj3, Object obj4, Object obj5, int i, int i2) {
        this.caseIndex = i2;
        this.receiver = obj;
        this.callbackB = obj2;
        this.callbackA = function0;
        this.callbackC = obj3;
        this.callbackD = obj4;
        this.callbackE = obj5;
        this.flags = i;
    }

    /**
     * Stores its arguments in receiver and callbackB to callbackE, with the sixth in callbackA.
     * Cases 0, 1, 4, 7 and 12 read the fields in this order.
     */
    public WrapperFunction(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int i, int i2) {
        this.caseIndex = i2;
        this.receiver = obj;
        this.callbackB = obj2;
        this.callbackC = obj3;
        this.callbackD = obj4;
        this.callbackE = obj5;
        this.callbackA = obj6;
        this.flags = i;
    }

    /**
     * Fixes caseIndex at 3. The five Function0 values go to callbackA through callbackE in order,
     * which is the order SettingsContent receives them.
     */
    public WrapperFunction(Modifier modifier2, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, int i) {
        this.caseIndex = 3;
        this.receiver = modifier2;
        this.callbackA = function0;
        this.callbackB = function02;
        this.callbackC = function03;
        this.callbackD = function04;
        this.callbackE = function05;
        this.flags = i;
    }

    /**
     * Fixes caseIndex at 11. invoke passes the fields back to ItemListContainer in the same order
     * as these parameters.
     */
    public WrapperFunction(Modifier modifier2, ScreenPagerState screenPagerState, ScreenLayoutState screenLayoutState, ListState listState, Function0 function0, Function1 function1, int i) {
        this.caseIndex = 11;
        this.receiver = modifier2;
        this.callbackB = screenPagerState;
        this.callbackC = screenLayoutState;
        this.callbackD = listState;
        this.callbackA = function0;
        this.callbackE = function1;
        this.flags = i;
    }

    /**
     * Fixes caseIndex at 5. The scope comes first here but lands in callbackB, with the Modifier
     * in receiver. invoke reads the fields in that swapped order, so BottomOffsetLayout still gets
     * the scope first.
     */
    public WrapperFunction(BoxWithConstraintsScope boxWithConstraintsScope, Modifier modifier2, ScreenPagerState screenPagerState, ScreenLayoutState screenLayoutState, Function1 function1, Function1 function12, int i) {
        this.caseIndex = 5;
        this.callbackB = boxWithConstraintsScope;
        this.receiver = modifier2;
        this.callbackC = screenPagerState;
        this.callbackD = screenLayoutState;
        this.callbackE = function1;
        this.callbackA = function12;
        this.flags = i;
    }

    /**
     * Fixes caseIndex at 9 for ProfileToolbar. function0 goes to callbackA, and invoke passes
     * callbackA fourth, which matches this parameter order.
     */
    public WrapperFunction(SwipeDismissState swipeDismissState, MutableState mutableState, MutableState mutableState2, Function0 function0, Function0 function02, Function0 function03, int i) {
        this.caseIndex = 9;
        this.receiver = swipeDismissState;
        this.callbackB = mutableState;
        this.callbackC = mutableState2;
        this.callbackA = function0;
        this.callbackD = function02;
        this.callbackE = function03;
        this.flags = i;
    }

    /**
     * Fixes caseIndex at 6 for BottomNavigationBadge. The arguments reach it in the same order
     * they are given here.
     */
    public WrapperFunction(Integer num, BottomNavigationItem bottomNavigationItem, Function0 function0, GenerationNavigators generationNavigators, MutableState mutableState, MutableState mutableState2, int i) {
        this.caseIndex = 6;
        this.receiver = num;
        this.callbackC = bottomNavigationItem;
        this.callbackA = function0;
        this.callbackD = generationNavigators;
        this.callbackB = mutableState;
        this.callbackE = mutableState2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 an Integer. The Integer is unboxed and its value
        // discarded, so a null or non-Integer second argument throws before any branch calls out.
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Argument order here is receiver, callbackB, callbackC, callbackD, callbackE,
                // then callbackA last. With flags 2, the final argument is X(3).
                ComposeHelpers.CategorySelectionRow((Modifier) this.receiver, (MutableState) this.callbackB, (CategoryOption) this.callbackC, (CategoryOption) this.callbackD, (CategoryOption) this.callbackE, (Function0) this.callbackA, composer, E0.d_2.X(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                AppUtils.ItemListScreen((OutfitScreenState) this.receiver, (SwipeDismissState) this.callbackB, (ImmutableList) this.callbackC, (SheetState) this.callbackD, (ItemConfig) this.callbackE, (Function0) this.callbackA, composer2, E0.d_2.X(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                app.dispatch2.UiHelpers.cameraControls((Modifier) this.receiver, (CameraData) this.callbackB, (Function0) this.callbackA, (State) this.callbackC, (State) this.callbackD, (Function0) this.callbackE, composer3, E0.d_2.X(this.flags | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                AppUtilsKt.SettingsContent((Modifier) this.receiver, (Function0) this.callbackA, (Function0) this.callbackB, (Function0) this.callbackC, (Function0) this.callbackD, (Function0) this.callbackE, composer4, E0.d_2.X(this.flags | 1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                // In this case receiver is a ColumnScope rather than a Modifier, and callbackA
                // carries the ResultBackNavigator.
                UiHelpers.AddCategoriesRoute((ColumnScope) this.receiver, (EditCategoriesSheetArgs) this.callbackB, (CategoryRouteState) this.callbackC, (BackHandler) this.callbackD, (ScaffoldInfo) this.callbackE, (ResultBackNavigator) this.callbackA, composer5, E0.d_2.X(this.flags | 1));
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposeHelpers.BottomOffsetLayout((BoxWithConstraintsScope) this.callbackB, (Modifier) this.receiver, (ScreenPagerState) this.callbackC, (ScreenLayoutState) this.callbackD, (Function1) this.callbackE, (Function1) this.callbackA, composer6, E0.d_2.X(this.flags | 1));
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                BoundaryFinder.BottomNavigationBadge((Integer) this.receiver, (BottomNavigationItem) this.callbackC, (Function0) this.callbackA, (GenerationNavigators) this.callbackD, (MutableState) this.callbackB, (MutableState) this.callbackE, composer7, E0.d_2.X(this.flags | 1));
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                // No Modifier is passed here. callbackA carries the SignInViewModel, and receiver
                // the BottomNavigationItem.
                app.main.MainScreenKt.MainScreen((BottomNavigationItem) this.receiver, (Integer) this.callbackB, (GenerationNavigators) this.callbackC, (PushDialogPermissionViewModel) this.callbackD, (StartupViewModel) this.callbackE, (SignInViewModel) this.callbackA, composer8, E0.d_2.X(this.flags | 1));
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                AppUtils.PageLabelRow((Modifier) this.receiver, (PageLabel) this.callbackC, (MutableState) this.callbackB, (SwipeDismissState) this.callbackD, (Function0) this.callbackA, (Function0) this.callbackE, composer9, E0.d_2.X(this.flags | 1));
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                AppHelpers.ProfileToolbar((SwipeDismissState) this.receiver, (MutableState) this.callbackB, (MutableState) this.callbackC, (Function0) this.callbackA, (Function0) this.callbackD, (Function0) this.callbackE, composer10, E0.d_2.X(this.flags | 1));
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                ScreenComposables.TrendInfoScreen((String) this.receiver, (TrendInfo) this.callbackB, (Function0) this.callbackA, (Function0) this.callbackC, (Function0) this.callbackD, (Function0) this.callbackE, composer11, E0.d_2.X(this.flags | 1));
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).intValue();
                ScreenHelpers.ItemListContainer((Modifier) this.receiver, (ScreenPagerState) this.callbackB, (ScreenLayoutState) this.callbackC, (ListState) this.callbackD, (Function0) this.callbackA, (Function1) this.callbackE, composer12, E0.d_2.X(this.flags | 1));
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Two of the captured values, callbackD and callbackE, are themselves Function2
                // lambdas and are passed on unchanged.
                ComposeUtilsKt.PullRefreshFeed((SwipeDismissState) this.receiver, (State) this.callbackB, (State) this.callbackC, (Function2) this.callbackD, (Function2) this.callbackE, (TryOnNavigator) this.callbackA, composer13, E0.d_2.X(this.flags | 1));
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).intValue();
                UiHelpers.LibraryTabsHost((OutfitScreenState) this.receiver, (SwipeDismissState) this.callbackB, (Function0) this.callbackA, (ImmutableList) this.callbackC, (SheetState) this.callbackD, (ImmutableList) this.callbackE, composer14, E0.d_2.X(this.flags | 1));
                return Unit.INSTANCE;
            // Reached for caseIndex 14 and for any value outside 0 to 13.
            default:
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).intValue();
                GalleryScreenKt.ImageGrid((ImageList) this.receiver, (GridState) this.callbackC, (MutableState) this.callbackB, (State) this.callbackD, (Function0) this.callbackA, (Function1) this.callbackE, composer15, E0.d_2.X(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
