/*
 * Captures up to five arguments plus a changed-flags integer. When invoked with a Composer and a
 * boxed Integer, it forwards them to one of 23 composable calls picked by kind. The slots first to
 * fifth are storage positions, not argument positions. The dedicated constructors for kinds 1, 8
 * and 9 take their parameters in the order that kind's branch passes them. Every branch casts the
 * slots to the callee's parameter types, so an instance whose kind and values do not match fails
 * with ClassCastException when invoked. Every branch returns Unit.INSTANCE.
 */
package ui.dispatch;

import app.analytics.flush.AppUtils;
import app.analytics.flush.ComposeHelpers;
import app.analytics.flush.ComposeHelpersKt;

import app.auth.jwk.AsyncImageComposables;

import app.boundary.BoundaryData;

import app.bundles.BundleGroup;

import app.callbacks.OutfitScreenState;

import app.camera.CameraData;

import app.chips.ChipState;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;
import runtime.ComposerUtils;
import androidx.compose.runtime.MutableState;

import androidx.compose.ui.Modifier;
import app.compose.ui.OverlayContent;

import app.dispatch2.UiHelpers;

import app.events.ScrollEvent;
import app.events.TapEvent;

import app.flow3.NavigationCallback;

import app.functions.FunctionHandle;

import app.gallery4.PagerScreenKt;

import app.generation.ui.GenerationUiState;
import app.generation.viewmodel.GenerationViewModel;

import app.image.model.Image2;
import app.image.model.ImageWrapper;

import app.item.ItemType;

import app.layout.ConstrainedBoxScope;

import kotlinx.collections.immutable.ImmutableList;

import app.modal.ModalState;

import app.model.Model;

import app.model2.ParcelItem;

import app.navigation.model.NavDestination;

import app.navigation4.DestinationsNavHost;

import app.pager.PagerConfig;
import app.pager.PagerState;

import app.paywall.TimeSpentTracker;

import app.screen2.ScreenLayoutState;
import app.screen2.ScreenPagerState;

import app.sheet.SheetCallbacks;
import app.sheet.SheetConfig;
import app.sheet.SheetState;

import app.signin.SignInViewModel;

import app.text.TextStyle2;

import app.theme2.GradientPalette;
import app.theme2.LocalContextValue;
import app.theme2.AppIcons;
import app.theme2.TypographyScale;

import app.ui.compose3.BoundaryFinder;

import app.ui.idea.IdeaLookState;

import app.ui.list.ListState;

import app.ui.pager.PagerSection;

import app.ui.screen.ScreenHelpers;

import app.ui.screens2.ScreenComposables;

import app.ui4.UiUtils;

import app.user.UserType;

import app.util2.AppUtilsKt;

import app.util5.AppHelpersKt;

import app.viewer.ViewerOptions;
import viewer.ViewerState;

import fashion.ui.model.StylingIdeaUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

import painter.Painter;
import app.theme.AppTheme;

// Composable lambda: calls the function selected by kind with the captured arguments and updated changed flags.
public final class DispatchFunction implements Function2 {
    /**
     * Picks the callee in invoke; 0 to 21 have their own cases and any other value reaches
     * PagerOverlay.
     */
    public final int kind;
    public final Object first;
    public final Object fourth;
    public final Object fifth;
    public final Object second;
    public final Object third;
    /**
     * Flags captured at construction; invoke sets bit 0 before nextChangedFlags, so a stored 6
     * goes in as 7 and a stored 7 stays 7.
     */
    public final int changed;

    /**
     * Fixes kind to 1; the parameter order camera data, fourth, fifth, second, third is the
     * argument order case 1 uses, so each Function0 reaches the callee in the position it was
     * given here.
     */
    public DispatchFunction(CameraData cameraData, Function0 fourth, Function0 fifth, Function0 second, Function0 third, int changed) {
        this.kind = 1;
        this.first = cameraData;
        this.fourth = fourth;
        this.fifth = fifth;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Fixes kind to 9; the modifier goes to slot third and the strings to first and second, and
     * case 9 reads them back as third, first, second, fifth, fourth, which restores this parameter
     * order.
     */
    public DispatchFunction(Modifier modifier, String first, String second, TextStyle2 textStyle, Function0 function, int changed) {
        this.kind = 9;
        this.third = modifier;
        this.first = first;
        this.second = second;
        this.fifth = textStyle;
        this.fourth = function;
        this.changed = changed;
    }

    /**
     * Fixes kind to 8 and stores the values in slot order, which case 8 passes on unchanged.
     */
    public DispatchFunction(Modifier modifier, Image2 image, UserType userType, Painter painter, Painter secondPainter, int changed) {
        this.kind = 8;
        ItemType.Companion companion = ItemType.Companion;
        this.first = modifier;
        this.second = image;
        this.third = userType;
        this.fourth = painter;
        this.fifth = secondPainter;
        this.changed = changed;
    }

    /**
     * General positional form; its parameter order matches the argument order of kinds 0, 7, 8,
     * 10, 13 to 15 and 17 to 20, and of the default branch.
     */
    public DispatchFunction(Object first, Object second, Object third, Object fourth, Object fifth, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
    }

    /**
     * Takes fifth before the Function0 fourth, the argument order that cases 3, 4, 5, 6, 11, 12
     * and 21 use when calling their targets.
     */
    public DispatchFunction(Object first, Object second, Object third, Object fifth, Function0 fourth, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * Parameter order first, second, fourth, third, fifth mirrors the call order in cases 2 and
     * 16.
     */
    public DispatchFunction(Object first, Object second, Function0 fourth, FunctionHandle third, FunctionHandle fifth, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.fifth = fifth;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        int changed = this.changed;
        switch (this.kind) {
            // Arguments leave in slot order; first to third must be Strings and fourth and fifth
            // Function0.
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Bit 0 is forced on before nextChangedFlags, for example changed 8 becomes 9;
                // every branch below repeats this computation.
                int flags = ComposerUtils.nextChangedFlags(changed | 1);
                UiUtils.InfoSection((String) first, (String) second, (String) third, (Function0) fourth, (Function0) fifth, composer, flags);
                return Unit.INSTANCE;
            }
            // first must be CameraData and the other four Function0; they leave in the order the
            // kind-1 constructor took them.
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = ComposerUtils.nextChangedFlags(changed | 1);
                ScreenHelpers.CameraScreen((CameraData) first, (Function0) fourth, (Function0) fifth, (Function0) second, (Function0) third, composer, flags);
                return Unit.INSTANCE;
            }
            // Passes fourth before third; third must be a ChipState and fifth a Function1.
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = ComposerUtils.nextChangedFlags(changed | 1);
                app.util6.AppUtils.SheetContent((OutfitScreenState) first, (SheetState) second, (Function0) fourth, (ChipState) third, (Function1) fifth, composer, flags);
                return Unit.INSTANCE;
            }
            // Passes fifth, a TimeSpentTracker, ahead of the Function0 held in fourth.
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = ComposerUtils.nextChangedFlags(changed | 1);
                BoundaryFinder.showBoundarySheet((Modifier) first, (BoundaryData) second, (SheetCallbacks) third, (TimeSpentTracker) fifth, (Function0) fourth, composer, flags);
                return Unit.INSTANCE;
            }
            // Uses the same fifth-before-fourth order as case 3, with first cast to
            // ConstrainedBoxScope and fifth to ScreenLayoutState.
            case 4: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = ComposerUtils.nextChangedFlags(changed | 1);
                AppHelpersKt.AnimatedItemControl((ConstrainedBoxScope) first, (Modifier) second, (ScreenPagerState) third, (ScreenLayoutState) fifth, (Function0) fourth, composer, flags);
                return Unit.INSTANCE;
            }
            // fifth must be a MutableState and goes out before the Function0 in fourth.
            case 5: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = ComposerUtils.nextChangedFlags(changed | 1);
                ScreenComposables.GalleryActionsBar((Modifier) first, (ViewerState) second, (ViewerOptions) third, (MutableState) fifth, (Function0) fourth, composer, flags);
                return Unit.INSTANCE;
            }
            // Starts with the same Modifier, ViewerState and ViewerOptions as case 5 but expects a
            // SheetConfig in fifth.
            case 6: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = ComposerUtils.nextChangedFlags(changed | 1);
                AppUtilsKt.GalleryPanel((Modifier) first, (ViewerState) second, (ViewerOptions) third, (SheetConfig) fifth, (Function0) fourth, composer, flags);
                return Unit.INSTANCE;
            }
            // Shares its first three types with cases 5 and 6, but fourth and fifth are both
            // Function0 and pass in slot order.
            case 7: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = ComposerUtils.nextChangedFlags(changed | 1);
                AppUtilsKt.OutfitGallery((Modifier) first, (ViewerState) second, (ViewerOptions) third, (Function0) fourth, (Function0) fifth, composer, flags);
                return Unit.INSTANCE;
            }
            // Both Painter slots are passed in order, fourth then fifth.
            case 8: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = ComposerUtils.nextChangedFlags(changed | 1);
                ItemType.Companion companion = ItemType.Companion;
                app.data.ComposeHelpers.UserTypeSection((Modifier) first, (Image2) second, (UserType) third, (Painter) fourth, (Painter) fifth, composer, flags);
                return Unit.INSTANCE;
            }
            // third holds the Modifier and is passed first; the kind-9 constructor fills the slots
            // this way.
            case 9: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = ComposerUtils.nextChangedFlags(changed | 1);
                AppUtils.ErrorScreen((Modifier) third, (String) first, (String) second, (TextStyle2) fifth, (Function0) fourth, composer, flags);
                return Unit.INSTANCE;
            }
            // third and fourth must both be MutableState, and fifth a Function1.
            case 10: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = ComposerUtils.nextChangedFlags(changed | 1);
                ComposeHelpersKt.SubscriptionSelector((Modifier) first, (BundleGroup) second, (MutableState) third, (MutableState) fourth, (Function1) fifth, composer, flags);
                return Unit.INSTANCE;
            }
            // first must be a String; fifth, a ScreenLayoutState, goes ahead of the Function0 in
            // fourth.
            case 11: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = ComposerUtils.nextChangedFlags(changed | 1);
                app.bootstrap.AppUtilsKt.IdeaLookContent((String) first, (StylingIdeaUiModel) second, (IdeaLookState) third, (ScreenLayoutState) fifth, (Function0) fourth, composer, flags);
                return Unit.INSTANCE;
            }
            // Same slot order as case 11, with a ModalState in third and a SheetConfig in fifth.
            case 12: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = ComposerUtils.nextChangedFlags(changed | 1);
                UiHelpers.ideaItem((Modifier) first, (StylingIdeaUiModel) second, (ModalState) third, (SheetConfig) fifth, (Function0) fourth, composer, flags);
                return Unit.INSTANCE;
            }
            // third may be any List; fourth and fifth must both be Function1.
            case 13: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = ComposerUtils.nextChangedFlags(changed | 1);
                ScreenComposables.PhotoActionSection((Modifier) first, (ListState) second, (List) third, (Function1) fourth, (Function1) fifth, composer, flags);
                return Unit.INSTANCE;
            }
            // third is a Function1, while fourth and fifth are Function0, all passed in slot
            // order.
            case 14: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = ComposerUtils.nextChangedFlags(changed | 1);
                AsyncImageComposables.AsyncImageContent((Modifier) first, (GenerationUiState) second, (Function1) third, (Function0) fourth, (Function0) fifth, composer, flags);
                return Unit.INSTANCE;
            }
            // No function slots here; fourth and fifth hold view models, so only the positional
            // constructors can fill them.
            case 15: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = ComposerUtils.nextChangedFlags(changed | 1);
                UiUtils.GenerationScreen((ImageWrapper) first, (ParcelItem) second, (TapEvent) third, (SignInViewModel) fourth, (GenerationViewModel) fifth, composer, flags);
                return Unit.INSTANCE;
            }
            // Passes fourth, a Function0, before third, a Function1, the order the FunctionHandle
            // constructor takes them.
            case 16: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = ComposerUtils.nextChangedFlags(changed | 1);
                UiHelpers.onboardingContent((Modifier) first, (MutableState) second, (Function0) fourth, (Function1) third, (Function0) fifth, composer, flags);
                return Unit.INSTANCE;
            }
            // fifth must be a ComposableLambda and is handed on as the last argument before the
            // Composer.
            case 17: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = ComposerUtils.nextChangedFlags(changed | 1);
                AppTheme.AppThemeProvider((LocalContextValue) first, (GradientPalette) second, (TypographyScale) third, (AppIcons) fourth, (ComposableLambda) fifth, composer, flags);
                return Unit.INSTANCE;
            }
            // third must be an ImmutableList, not just any List.
            case 18: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = ComposerUtils.nextChangedFlags(changed | 1);
                ComposeHelpers.PagerWithBackButton((Modifier) first, (PagerState) second, (ImmutableList) third, (Function0) fourth, (Function0) fifth, composer, flags);
                return Unit.INSTANCE;
            }
            // first is the receiver of NavHost, so only the other four slots become arguments.
            case 19: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = ComposerUtils.nextChangedFlags(changed | 1);
                ((DestinationsNavHost) first).NavHost((Model) second, (NavDestination) third, (Function0) fourth, (NavigationCallback) fifth, composer, flags);
                return Unit.INSTANCE;
            }
            // Same shape as case 18 except that third is a PagerConfig instead of a list.
            case 20: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = ComposerUtils.nextChangedFlags(changed | 1);
                PagerSection.PagerWithIndicator((Modifier) first, (PagerState) second, (PagerConfig) third, (Function0) fourth, (Function0) fifth, composer, flags);
                return Unit.INSTANCE;
            }
            // Passes fifth, a PagerState, ahead of the Function0 in fourth.
            case 21: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = ComposerUtils.nextChangedFlags(changed | 1);
                PagerScreenKt.PagerScreen((GenerationViewModel) first, (ScrollEvent) second, (PagerConfig) third, (PagerState) fifth, (Function0) fourth, composer, flags);
                return Unit.INSTANCE;
            }
            // Reached by any kind outside 0 to 21; arguments go in slot order with first cast to
            // PagerConfig.
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = ComposerUtils.nextChangedFlags(changed | 1);
                PagerScreenKt.PagerOverlay((PagerConfig) first, (OverlayContent) second, (PagerState) third, (Function0) fourth, (Function0) fifth, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
