/*
 * Holds the three arguments of one composable call and, when invoked with a Composer, calls that
 * composable again with them, with id picking one of thirty targets. Every branch has the same
 * shape: dereference the second argument so a null fails, derive change flags from the captured
 * ones with bit 0 set, then cast first, second and third to the types that target takes and pass
 * them with the Composer. Field order matches argument order in each call except id 5, which
 * passes third before second.
 */
package app.actions;

import androidx.compose.runtime.Composer;
import runtime.ComposerUtils;
import androidx.compose.runtime.MutableState;

import kotlinx.collections.immutable.ImmutableList;
import lists.OnboardingPageList;

import app.callbacks.OutfitScreenState;

import dialog.DialogAction;

import filter.ItemFilter;

import androidx.compose.ui.Modifier;

import viewer.ViewerState;

import search.SearchInputState;

import app.analytics.flush.ComposeHelpersKt;
import app.analytics.flush.ComposeHelpers;
import app.auth4.AuthLinkArgs;
import app.auth4.AuthScreenArgs;
import app.blocks.FeatureOption;
import app.blocks.GeneratedByMe;
import app.blocks.HorizontalItem;
import app.bridge.CameraConfig;
import app.bundles.ui.DispatchAction;
import app.camera.CameraPreviewImageTask;
import app.dispatch2.UiHelpers;
import app.events.TapEvent;
import app.gallery.ImagePickerScreenKt;
import app.helpers.AppHelpers;
import app.ideas.IdeaComposables;
import app.image.model.ImageWrapper;
import app.image.model.NetworkImage;
import app.main.ui.StartupViewModel;
import app.outfit.util.AbstractValueDecoder;
import app.screen2.ScreenLayoutState;
import app.screen2.ScreenPagerState;
import app.tryon.FreeTryOnViewModel;
import app.ui.common.ComposeUtilsKt;
import app.ui.compose3.BoundaryFinder;
import app.ui.compose3.ModelListComposables;
import app.ui.swipe.SwipeDismissState;
import app.ui.util.UiHelpersKt;
import app.ui4.UiUtils;
import app.user.ScreenRoute;
import app.util2.AppUtilsKt;
import app.util5.AppHelpersKt;
import app.analytics.flush.AppUtils;
import app.auth.jwk.AsyncImageComposables;

import fashion.ui.model.StylingIdeaUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import alert.AlertDialogScope;

import media.MediaPicker;

import com.ramcosta.composedestinations.result.ResultBackNavigator;

import keyboard.SearchActions;

import pager.IconSet;
import androidx.compose.foundation.pager.PagerState;

import screen.DialogState;
import screen.NavigationCallbacks;
import screen.SheetState;

import menu.CategoriesMenuState;
import menu.StatusDialogArgs;

import preview.PreviewImageState;

import deeplink.DeeplinkDestination;

import app.model2.ParcelItem;

import info.InfoMessageData;

import app.flow.LoginViewModel;

public final class ComposeLambda2 implements Function2 {
    /**
     * Selects the target composable; ids 0 to 28 have their own branch and any other value runs
     * ListItemRow.
     */
    public final int id;
    /**
     * Untyped so one class can serve every target; across branches it is a Modifier, a view model,
     * a MutableState, an AlertDialogScope, a PagerState or a screen state, and a mismatch with id
     * throws ClassCastException in invoke.
     */
    public final Object first;
    public final Object second;
    /**
     * Often a callback or a ResultBackNavigator, but for some ids a config, state or message
     * object.
     */
    public final Object third;
    /**
     * Change flags from the original call, passed on after bit 0 is set.
     */
    public final int changed;

    /**
     * General constructor; the caller supplies id and must pair it with values of the types that
     * branch casts to.
     */
    public ComposeLambda2(int changed, int id, Object first, Object second, Object third) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Fixes id 5 and takes the swipe state before the list, the same order SwipeableItemList
     * receives them in, while the fields keep the list in second.
     */
    public ComposeLambda2(OutfitScreenState first, SwipeDismissState third, ImmutableList second, int changed) {
        this.id = 5;
        this.first = first;
        this.third = third;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int id = this.id;
        Composer composer = (Composer) obj;
        // The second argument is cast but its value is not used; each branch dereferences it so a
        // null fails with NullPointerException.
        Integer integer = (Integer) obj2;
        int dirty;
        switch (id) {
            case 0:
                // getClass() here and intValue() in other branches both serve only to dereference
                // the Integer; neither result is kept.
                integer.getClass();
                // For captured flags of 4 the value converted is 5; for 5 it stays 5, since bit 0
                // is already set.
                dirty = ComposerUtils.updateChangedFlags(this.changed | 1);
                AppUtilsKt.CategoriesDialog((Modifier) this.first, (ImmutableList) this.second, (Function1) this.third, composer, dirty);
                break;
            case 1:
                integer.intValue();
                dirty = ComposerUtils.updateChangedFlags(this.changed | 1);
                // All three values are callbacks in this branch.
                UiHelpersKt.CategoriesDialogHost((Function0) this.first, (Function0) this.second, (Function0) this.third, composer, dirty);
                break;
            case 2:
                integer.getClass();
                dirty = ComposerUtils.updateChangedFlags(this.changed | 1);
                // No Modifier here; the target gets a parcel item, a deeplink destination and a
                // view model.
                UiUtils.GenerationTypeScreen((ParcelItem) this.first, (DeeplinkDestination) this.second, (FreeTryOnViewModel) this.third, composer, dirty);
                break;
            case 3:
                integer.getClass();
                dirty = ComposerUtils.updateChangedFlags(this.changed | 1);
                // Third is a ResultBackNavigator, as in ids 13, 15, 16, 17 and 20.
                android.support.v4.media.session.a_2.b((LoginViewModel) this.first, (AuthScreenArgs) this.second, (ResultBackNavigator) this.third, composer, dirty);
                break;
            case 4:
                integer.intValue();
                dirty = ComposerUtils.updateChangedFlags(this.changed | 1);
                // In this branch first is a MutableState rather than a Modifier, so field names
                // carry no type.
                UiUtils.SearchField((MutableState) this.first, (SearchInputState) this.second, (SearchActions) this.third, composer, dirty);
                break;
            case 5:
                integer.intValue();
                dirty = ComposerUtils.updateChangedFlags(this.changed | 1);
                // Passing second where third goes would hand the list to the swipe-state parameter
                // and fail the cast.
                AppUtils.SwipeableItemList((OutfitScreenState) this.first, (SwipeDismissState) this.third, (ImmutableList) this.second, composer, dirty);
                break;
            case 6:
                integer.getClass();
                dirty = ComposerUtils.updateChangedFlags(this.changed | 1);
                // Ids 6 and 7 share a screen state and sheet state but differ in the third value:
                // a Function0 here, a Function1 in id 7.
                AppUtils.OutfitSheetContent((OutfitScreenState) this.first, (SheetState) this.second, (Function0) this.third, composer, dirty);
                break;
            case 7:
                integer.getClass();
                dirty = ComposerUtils.updateChangedFlags(this.changed | 1);
                AppUtils.OutfitSheetActions((OutfitScreenState) this.first, (SheetState) this.second, (Function1) this.third, composer, dirty);
                break;
            case 8:
                integer.getClass();
                dirty = ComposerUtils.updateChangedFlags(this.changed | 1);
                // Second holds the callback and third the camera config, the reverse of the
                // Modifier, value, callback layout most branches use.
                AppHelpers.CameraPreview((Modifier) this.first, (Function0) this.second, (CameraConfig) this.third, composer, dirty);
                break;
            case 9:
                integer.intValue();
                dirty = ComposerUtils.updateChangedFlags(this.changed | 1);
                // Both trailing values are Function0 callbacks.
                UiHelpers.mainNavHost((StartupViewModel) this.first, (Function0) this.second, (Function0) this.third, composer, dirty);
                break;
            case 10:
                integer.getClass();
                dirty = ComposerUtils.updateChangedFlags(this.changed | 1);
                AppUtilsKt.AuthenticationDialog((Modifier) this.first, (ScreenRoute) this.second, (Function0) this.third, composer, dirty);
                break;
            case 11:
                integer.getClass();
                dirty = ComposerUtils.updateChangedFlags(this.changed | 1);
                // Third is a NavigationCallbacks object rather than a lambda.
                AbstractValueDecoder.NavigationButtons((Modifier) this.first, (ScreenPagerState) this.second, (NavigationCallbacks) this.third, composer, dirty);
                break;
            case 12:
                integer.getClass();
                dirty = ComposerUtils.updateChangedFlags(this.changed | 1);
                ComposeHelpers.GalleryPicker((Modifier) this.first, (ViewerState) this.second, (MediaPicker) this.third, composer, dirty);
                break;
            case 13:
                integer.getClass();
                dirty = ComposerUtils.updateChangedFlags(this.changed | 1);
                // First is a DialogState rather than a Modifier or dialog scope.
                BoundaryFinder.DialogContent((DialogState) this.first, (DialogAction) this.second, (ResultBackNavigator) this.third, composer, dirty);
                break;
            case 14:
                integer.getClass();
                dirty = ComposerUtils.updateChangedFlags(this.changed | 1);
                AppHelpers.OnboardingContent((Modifier) this.first, (OnboardingPageList) this.second, (IconSet) this.third, composer, dirty);
                break;
            case 15:
                integer.getClass();
                dirty = ComposerUtils.updateChangedFlags(this.changed | 1);
                // Ids 15, 17 and 20 all take an AlertDialogScope first, their own args type second
                // and a ResultBackNavigator third.
                AsyncImageComposables.AuthLinkDialog((AlertDialogScope) this.first, (AuthLinkArgs) this.second, (ResultBackNavigator) this.third, composer, dirty);
                break;
            case 16:
                integer.getClass();
                dirty = ComposerUtils.updateChangedFlags(this.changed | 1);
                AppHelpers.PreviewImageScreen((CameraPreviewImageTask) this.first, (PreviewImageState) this.second, (ResultBackNavigator) this.third, composer, dirty);
                break;
            case 17:
                integer.getClass();
                dirty = ComposerUtils.updateChangedFlags(this.changed | 1);
                BoundaryFinder.StatusDialog((AlertDialogScope) this.first, (StatusDialogArgs) this.second, (ResultBackNavigator) this.third, composer, dirty);
                break;
            case 18:
                integer.getClass();
                dirty = ComposerUtils.updateChangedFlags(this.changed | 1);
                AppUtilsKt.ActionCard((Modifier) this.first, (MutableState) this.second, (Function0) this.third, composer, dirty);
                break;
            case 19:
                integer.getClass();
                dirty = ComposerUtils.updateChangedFlags(this.changed | 1);
                ComposeUtilsKt.OutfitGalleryScreen((Modifier) this.first, (ViewerState) this.second, (Function0) this.third, composer, dirty);
                break;
            case 20:
                integer.getClass();
                dirty = ComposerUtils.updateChangedFlags(this.changed | 1);
                AppHelpers.EditCategoriesMenu((AlertDialogScope) this.first, (CategoriesMenuState) this.second, (ResultBackNavigator) this.third, composer, dirty);
                break;
            case 21:
                integer.getClass();
                dirty = ComposerUtils.updateChangedFlags(this.changed | 1);
                // Ids 21 and 25 both pass a DispatchAction as their third value.
                ModelListComposables.ModelList((Modifier) this.first, (ImmutableList) this.second, (DispatchAction) this.third, composer, dirty);
                break;
            case 22:
                integer.getClass();
                dirty = ComposerUtils.updateChangedFlags(this.changed | 1);
                // Second must be a String array; any other array type fails the cast.
                ImagePickerScreenKt.ImageTabContent((PagerState) this.first, (String[]) this.second, (ItemFilter) this.third, composer, dirty);
                break;
            case 23:
                integer.getClass();
                dirty = ComposerUtils.updateChangedFlags(this.changed | 1);
                // First is a MutableState and both later values are Function0 callbacks.
                android.support.v4.media.session.a_2.h((MutableState) this.first, (Function0) this.second, (Function0) this.third, composer, dirty);
                break;
            case 24:
                integer.intValue();
                dirty = ComposerUtils.updateChangedFlags(this.changed | 1);
                // Takes a styling idea model, a media picker and a layout state, with no Modifier.
                IdeaComposables.IdeaGenerationEffect((StylingIdeaUiModel) this.first, (MediaPicker) this.second, (ScreenLayoutState) this.third, composer, dirty);
                break;
            case 25:
                integer.getClass();
                dirty = ComposerUtils.updateChangedFlags(this.changed | 1);
                ComposeHelpers.ItemCard((Modifier) this.first, (FeatureOption) this.second, (DispatchAction) this.third, composer, dirty);
                break;
            case 26:
                integer.intValue();
                dirty = ComposerUtils.updateChangedFlags(this.changed | 1);
                // Second is a Function0 and third a TapEvent.
                UiUtils.GenerationRetry((ImageWrapper) this.first, (Function0) this.second, (TapEvent) this.third, composer, dirty);
                break;
            case 27:
                integer.getClass();
                dirty = ComposerUtils.updateChangedFlags(this.changed | 1);
                // Third is message data rather than a callback.
                AppHelpersKt.InfoMessage((Modifier) this.first, (GeneratedByMe) this.second, (InfoMessageData) this.third, composer, dirty);
                break;
            case 28:
                integer.getClass();
                dirty = ComposerUtils.updateChangedFlags(this.changed | 1);
                // Calls ImageSelectableItem on the ComposeHelpers in app.data, not the one
                // imported from app.analytics.flush.
                app.data.ComposeHelpers.ImageSelectableItem((Modifier) this.first, (NetworkImage) this.second, (Function1) this.third, composer, dirty);
                break;
            default:
                integer.getClass();
                dirty = ComposerUtils.updateChangedFlags(this.changed | 1);
                // Reached for id 29 and above or any negative id.
                ComposeHelpersKt.ListItemRow((Modifier) this.first, (HorizontalItem) this.second, (Function0) this.third, composer, dirty);
                break;
        }
        // Unit is returned whichever branch ran.
        return Unit.INSTANCE;
    }
}
