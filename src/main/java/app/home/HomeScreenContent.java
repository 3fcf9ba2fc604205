/*
 * Bundles the arguments of one of eight composable calls into a single Function2, so the call can
 * be made later with a Composer and an int. Each constructor fixes kind and spreads its arguments
 * over nine shared slots. invoke switches on kind, casts the slots back to the types that
 * constructor took, and forwards them with the composer. Slot use differs by kind, so a
 * constructor and its matching case must agree on which field holds which argument. The int given
 * to each constructor is stored once and, with its lowest bit set, passed through d_2.X to become
 * the callee's final argument.
 */
package app.home;

import androidx.compose.foundation.pager.PagerState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import androidx.compose.ui.Modifier;

import R8.f_2;

import app.bootstrap.AppUtilsKt;
import app.camera.CameraData;
import app.generate.GenerationState;
import app.generate.TypeConverters;
import app.helpers.AppHelpers;
import app.outfit.util.AbstractValueDecoder;
import app.screen2.GalleryState;
import app.screen2.ScreenLayoutState;
import app.screen2.ScreenPagerState;
import app.sources.ResourceHolder;
import app.ui.screens2.ScreenComposables;
import app.ui.util.UiHelpersKt;
import app.dispatch2.UiHelpers;
import app.util5.AppHelpersKt;

import fashion.ui.model.StylingIdeaUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;

import vb.c_2;

/**
 * Every field is final, so repeated invokes forward the same captured arguments each time, with
 * only the Composer varying.
 */
public final class HomeScreenContent implements Function2 {
    /**
     * Selects the case in invoke: 0, 2, 3, 5 and 6 come from their typed constructors, 7 from the
     * Modifier and MutableState constructor, and any value from the ten-argument constructor.
     */
    public final int kind;
    /**
     * What this slot and the other Object slots hold depends on kind; read the constructor that
     * set it, not the field name.
     */
    public final Object _color;
    public final Object _fontFamily;
    public final Object _fontSize;
    public final Object _fontWeight;
    public final Object _fontStyle;
    /**
     * Read only in invoke, where progressEnabled | 1 goes to d_2.X; for example 4 becomes 5, while
     * 5 stays 5.
     */
    public final int progressEnabled;
    public final Object progressColor;
    /**
     * The only slot declared as Function0; each case forwards it without a cast.
     */
    public final Function0 progressZOffset;
    public final Object weight;

    /**
     * Kind 0: the first Function0 goes to progressZOffset and the other three go to progressColor,
     * _color and _fontFamily, the order in which case 0 passes them to CameraScreen after the
     * three States.
     */
    public HomeScreenContent(CameraData cameraData, Function0 function0, State state, State state2, State state3, Function0 function02, Function0 function03, Function0 function04, int i) {
        this.kind = 0;
        this.weight = cameraData;
        this.progressZOffset = function0;
        this._fontSize = state;
        this._fontWeight = state2;
        this._fontStyle = state3;
        this.progressColor = function02;
        this._color = function03;
        this._fontFamily = function04;
        this.progressEnabled = i;
    }

    /**
     * Kind 7: the MutableState goes in progressColor and the Function1 in _fontStyle; the default
     * branch reads them there and passes the MutableState right after the Modifier.
     */
    public HomeScreenContent(Modifier modifier, MutableState mutableState, PagerState pagerState, SnapshotStateList itemList, GenerationState generationState, TypeConverters typeConverters, Function0 function0, Function1 function1, int i) {
        this.kind = 7;
        this.weight = modifier;
        this.progressColor = mutableState;
        this._color = pagerState;
        this._fontFamily = itemList;
        this._fontSize = generationState;
        this._fontWeight = typeConverters;
        this.progressZOffset = function0;
        this._fontStyle = function1;
        this.progressEnabled = i;
    }

    /**
     * Kind 6 uses the same slots as kind 7 for the pager state, list, generation state and
     * converters, but puts its second Function0 in progressColor where kind 7 keeps a
     * MutableState.
     */
    public HomeScreenContent(Modifier modifier, PagerState pagerState, SnapshotStateList itemList, GenerationState generationState, TypeConverters typeConverters, Function0 function0, Function0 function02, Function1 function1, int i) {
        this.kind = 6;
        this.weight = modifier;
        this._color = pagerState;
        this._fontFamily = itemList;
        this._fontSize = generationState;
        this._fontWeight = typeConverters;
        this.progressZOffset = function0;
        this.progressColor = function02;
        this._fontStyle = function1;
        this.progressEnabled = i;
    }

    /**
     * Kind 5: the String sits in _color and the c_2 in _fontWeight; case 5 passes the Function0
     * from progressZOffset before the Function1, then the second Function0 last.
     */
    public HomeScreenContent(Modifier modifier, String str, StylingIdeaUiModel stylingIdeaUiModel, ScreenLayoutState screenLayoutState, c_2 value, Function0 function0, Function1 function1, Function0 function02, int i) {
        this.kind = 5;
        this.weight = modifier;
        this._color = str;
        this._fontFamily = stylingIdeaUiModel;
        this._fontSize = screenLayoutState;
        this._fontWeight = value;
        this.progressZOffset = function0;
        this._fontStyle = function1;
        this.progressColor = function02;
        this.progressEnabled = i;
    }

    /**
     * The only constructor that takes kind as an argument, and the only way to reach kinds 1 and
     * 4. For kind 1 the six objects must be an Modifier, three Strings, a ResourceHolder and a String,
     * in that order. For kind 4 they must be a w_2, an Modifier, a ScreenPagerState, a
     * ScreenLayoutState, a c_2 and a Function1.
     */
    public HomeScreenContent(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Function0 function0, Function0 function02, int i, int i2) {
        // Because kind comes from the caller, the casts in invoke are the only check that the six
        // Objects suit it; a mismatch surfaces as a ClassCastException when the instance is
        // invoked, not when it is built.
        this.kind = i2;
        this.weight = obj;
        this._color = obj2;
        this._fontFamily = obj3;
        this._fontSize = obj4;
        this._fontWeight = obj5;
        this._fontStyle = obj6;
        this.progressZOffset = function0;
        this.progressColor = function02;
        this.progressEnabled = i;
    }

    /**
     * Kind 3: both Function1 values go in _fontWeight then _fontStyle, and case 3 passes them in
     * that order after the two Function0 slots.
     */
    public HomeScreenContent(Modifier modifier, ScreenPagerState screenPagerState, c_2 value, ScreenLayoutState screenLayoutState, Function0 function0, Function0 function02, Function1 function1, Function1 function12, int i) {
        this.kind = 3;
        this.weight = modifier;
        this._color = screenPagerState;
        this._fontFamily = value;
        this._fontSize = screenLayoutState;
        this.progressZOffset = function0;
        this.progressColor = function02;
        this._fontWeight = function1;
        this._fontStyle = function12;
        this.progressEnabled = i;
    }

    /**
     * Kind 2 puts the pager state in _fontFamily and its third Function0 in _color, so for this
     * kind _color holds a Function0.
     */
    public HomeScreenContent(GalleryState galleryState, ScreenPagerState screenPagerState, f_2 model, c_2 value, Function0 function0, Function1 function1, Function0 function02, Function0 function03, int i) {
        this.kind = 2;
        this.weight = galleryState;
        this._fontFamily = screenPagerState;
        this._fontSize = model;
        this._fontWeight = value;
        this.progressZOffset = function0;
        this._fontStyle = function1;
        this.progressColor = function02;
        this._color = function03;
        this.progressEnabled = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // In every case the flags each callee receives are computed from progressEnabled, not from
        // the second argument.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // With progressEnabled 0 this passes 1 to d_2.X, and with 6 it passes 7; the OR
                // sets bit 0 and leaves the other bits as they are.
                int changedFlags = E0.d_2.X(this.progressEnabled | 1);
                AppUtilsKt.CameraScreen((CameraData) this.weight, this.progressZOffset, (State) this._fontSize, (State) this._fontWeight, (State) this._fontStyle, (Function0) this.progressColor, (Function0) this._color, (Function0) this._fontFamily, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags2 = E0.d_2.X(this.progressEnabled | 1);
                Function0 function0 = this.progressZOffset;
                Function0 function02 = (Function0) this.progressColor;
                UiHelpers.showConfirmationDialog((Modifier) this.weight, (String) this._color, (String) this._fontFamily, (String) this._fontSize, (ResourceHolder) this._fontWeight, (String) this._fontStyle, function0, function02, composer2, changedFlags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags3 = E0.d_2.X(this.progressEnabled | 1);
                ScreenComposables.GalleryScreen((GalleryState) this.weight, (ScreenPagerState) this._fontFamily, (f_2) this._fontSize, (c_2) this._fontWeight, this.progressZOffset, (Function1) this._fontStyle, (Function0) this.progressColor, (Function0) this._color, composer3, changedFlags3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags4 = E0.d_2.X(this.progressEnabled | 1);
                AbstractValueDecoder.PagerScreenContent((Modifier) this.weight, (ScreenPagerState) this._color, (c_2) this._fontFamily, (ScreenLayoutState) this._fontSize, this.progressZOffset, (Function0) this.progressColor, (Function1) this._fontWeight, (Function1) this._fontStyle, composer4, changedFlags4);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags5 = E0.d_2.X(this.progressEnabled | 1);
                // Case 4 casts weight to BoxWithConstraintsScope, so the first object given for
                // kind 4 must implement that interface; the other kinds read weight as CameraData,
                // GalleryState or Modifier.
                AppHelpersKt.OutfitFooter((BoxWithConstraintsScope) this.weight, (Modifier) this._color, (ScreenPagerState) this._fontFamily, (ScreenLayoutState) this._fontSize, (c_2) this._fontWeight, (Function1) this._fontStyle, this.progressZOffset, (Function0) this.progressColor, composer5, changedFlags5);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags6 = E0.d_2.X(this.progressEnabled | 1);
                AppHelpers.IdeaCard((Modifier) this.weight, (String) this._color, (StylingIdeaUiModel) this._fontFamily, (ScreenLayoutState) this._fontSize, (c_2) this._fontWeight, this.progressZOffset, (Function1) this._fontStyle, (Function0) this.progressColor, composer6, changedFlags6);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags7 = E0.d_2.X(this.progressEnabled | 1);
                AppUtilsKt.ImagePagerContent((Modifier) this.weight, (PagerState) this._color, (SnapshotStateList) this._fontFamily, (GenerationState) this._fontSize, (TypeConverters) this._fontWeight, this.progressZOffset, (Function0) this.progressColor, (Function1) this._fontStyle, composer7, changedFlags7);
                return Unit.INSTANCE;
            // Reached by kind 7 and by any value outside 0 to 6, so an unexpected kind from the
            // ten-argument constructor fails its casts here unless its slots match kind 7's
            // layout.
            default:
                Composer composer8 = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags8 = E0.d_2.X(this.progressEnabled | 1);
                Function0 function03 = this.progressZOffset;
                Function1 function1 = (Function1) this._fontStyle;
                UiHelpersKt.PagerImageViewer((Modifier) this.weight, (MutableState) this.progressColor, (PagerState) this._color, (SnapshotStateList) this._fontFamily, (GenerationState) this._fontSize, (TypeConverters) this._fontWeight, function03, function1, composer8, changedFlags8);
                return Unit.INSTANCE;
        }
    }
}
