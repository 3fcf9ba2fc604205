/*
 * Holds the arguments of one of four screen composables in generic Object fields, so that invoke
 * can call that composable again with a new Composer. Each constructor fixes the variant.
 * SettingsData gives 0 and ScreenHelpers.SettingsContent. An ImmutableList gives 1 and
 * UiHelpers.resultsBottomSheet. A Modifier gives 2 and GalleryScreenKt.ImageGridContent. A String
 * gives 3 and GalleryScreenKt.ImageGalleryScreen. The same field holds different things in each
 * variant, and invoke casts each one back using that variant's layout. Each constructor and its
 * matching branch must therefore change together.
 */
package app.account;

import androidx.compose.runtime.Composer;
import runtime.ComposerUtils;
import androidx.compose.runtime.MutableState;

import material.BottomSheetState;

import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.ui.Modifier;

import app.events.SwipeEvent;

import app.dispatch2.UiHelpers;

import app.generate.PromptConfig;
import app.generate.PromptContent;
import app.generate.PromptState;

import app.categories3.GalleryScreenKt;

import app.ui.screen.ScreenHelpers;

import app.preferences.SettingsCallbacks;

import functions.AnyFunction;

import media.ImageModel;

import settings.SettingsData;

import grid.GridItems;

import androidx.compose.foundation.pager.PagerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restartable screen content; the constructor used sets the variant and which screen is recomposed.
public final class ScreenContentLambda implements Function2 {
    public final int variant;
    /**
     * The meaning of these slot fields depends on the variant. For example, tertiary holds a
     * MutableState in variants 0, 2 and 3 but a PagerState in variant 1.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object quinary;
    public final Object senary;
    /**
     * onPrimaryClick and onSecondaryClick hold the first and second Function0 of every constructor
     * and are passed on without a cast.
     */
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final Object septenary;
    /**
     * octonary receives a Function0 in variant 0 and a Function1 in variants 1 to 3. invoke casts
     * it back to match.
     */
    public final AnyFunction octonary;
    public final int changedFlags;

    /**
     * In variant 1, the Function0 pair goes to the click fields and the two Function1 values go to
     * septenary and octonary.
     */
    public ScreenContentLambda(ImmutableList itemList, BottomSheetState bottomSheetState, PagerState pagerState, PromptConfig promptConfig, PromptState promptState, PromptContent promptContent, Function0 function0, Function0 function02, Function1 function1, Function1 function12, int i) {
        this.variant = 1;
        this.primary = itemList;
        this.secondary = bottomSheetState;
        this.tertiary = pagerState;
        this.quaternary = promptConfig;
        this.quinary = promptState;
        this.senary = promptContent;
        this.onPrimaryClick = function0;
        this.onSecondaryClick = function02;
        this.septenary = function1;
        this.octonary = function12;
        this.changedFlags = i;
    }

    /**
     * Variant 2 stores some arguments out of order. imageModel goes to quaternary, booleanState to
     * quinary, the next MutableState to tertiary, and the Function1 to octonary between the two
     * Function0 values. Case 2 reads the same mapping back, so ImageGridContent receives them in
     * constructor order.
     */
    public ScreenContentLambda(Modifier modifier, GridItems gridItems, ImageModel imageModel, MutableState booleanState, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Function0 function0, Function1 function1, Function0 function02, int i) {
        this.variant = 2;
        this.primary = modifier;
        this.secondary = gridItems;
        this.quaternary = imageModel;
        this.quinary = booleanState;
        this.tertiary = mutableState;
        this.senary = mutableState2;
        this.septenary = mutableState3;
        this.onPrimaryClick = function0;
        this.octonary = function1;
        this.onSecondaryClick = function02;
        this.changedFlags = i;
    }

    /**
     * In variant 3, gridItems lands in quaternary and the two MutableStates in tertiary and
     * quinary. The default branch reads them back in constructor order.
     */
    public ScreenContentLambda(String str, ImageModel imageModel, GridItems gridItems, MutableState mutableState, MutableState mutableState2, Function1 function1, Function1 function12, Function1 function13, Function0 function0, Function0 function02, int i) {
        this.variant = 3;
        this.primary = str;
        this.secondary = imageModel;
        this.quaternary = gridItems;
        this.tertiary = mutableState;
        this.quinary = mutableState2;
        this.senary = function1;
        this.septenary = function12;
        this.octonary = function13;
        this.onPrimaryClick = function0;
        this.onSecondaryClick = function02;
        this.changedFlags = i;
    }

    /**
     * The six Function0 callbacks fill the two click fields first and then quinary through
     * octonary. invoke passes them in that same sequence to SettingsContent.
     */
    public ScreenContentLambda(SettingsData settingsData, SettingsCallbacks settingsCallbacks, MutableState mutableState, SwipeEvent swipeEvent, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, int i) {
        this.variant = 0;
        this.primary = settingsData;
        this.secondary = settingsCallbacks;
        this.tertiary = mutableState;
        this.quaternary = swipeEvent;
        this.onPrimaryClick = function0;
        this.onSecondaryClick = function02;
        this.quinary = function03;
        this.senary = function04;
        this.septenary = function05;
        this.octonary = function06;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch sets the lowest bit of the saved flags (0 | 1 = 1) and passes the result
        // through ComposerUtils.updateChangedFlags. It then casts the slots back before the call.
        // A slot holding the wrong type throws ClassCastException here.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int i = this.changedFlags | 1;
                int updateChangedFlags = ComposerUtils.updateChangedFlags(i);
                SwipeEvent swipeEvent = (SwipeEvent) this.quaternary;
                Function0 function0 = (Function0) this.septenary;
                Function0 function02 = (Function0) this.octonary;
                ScreenHelpers.SettingsContent((SettingsData) this.primary, (SettingsCallbacks) this.secondary, (MutableState) this.tertiary, swipeEvent, this.onPrimaryClick, this.onSecondaryClick, (Function0) this.quinary, (Function0) this.senary, function0, function02, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int i2 = this.changedFlags | 1;
                int updateChangedFlags2 = ComposerUtils.updateChangedFlags(i2);
                UiHelpers.resultsBottomSheet((ImmutableList) this.primary, (BottomSheetState) this.secondary, (PagerState) this.tertiary, (PromptConfig) this.quaternary, (PromptState) this.quinary, (PromptContent) this.senary, this.onPrimaryClick, this.onSecondaryClick, (Function1) this.septenary, (Function1) this.octonary, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int i3 = this.changedFlags | 1;
                int updateChangedFlags3 = ComposerUtils.updateChangedFlags(i3);
                MutableState booleanState = (MutableState) this.quinary;
                MutableState mutableState = (MutableState) this.tertiary;
                Function1 function1 = (Function1) this.octonary;
                GalleryScreenKt.ImageGridContent((Modifier) this.primary, (GridItems) this.secondary, (ImageModel) this.quaternary, booleanState, mutableState, (MutableState) this.senary, (MutableState) this.septenary, this.onPrimaryClick, function1, this.onSecondaryClick, composer3, updateChangedFlags3);
                return Unit.INSTANCE;
            // The default branch serves variant 3, the only value left that a constructor sets.
            default:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                int i4 = this.changedFlags | 1;
                int updateChangedFlags4 = ComposerUtils.updateChangedFlags(i4);
                GalleryScreenKt.ImageGalleryScreen((String) this.primary, (ImageModel) this.secondary, (GridItems) this.quaternary, (MutableState) this.tertiary, (MutableState) this.quinary, (Function1) this.senary, (Function1) this.septenary, (Function1) this.octonary, this.onPrimaryClick, this.onSecondaryClick, composer4, updateChangedFlags4);
                return Unit.INSTANCE;
        }
    }
}
