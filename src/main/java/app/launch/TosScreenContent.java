/*
 * Composable content that provides a remembered gesture state to a nested tab screen, animates a
 * dialog layer in and out, and renders the push-permission dialog. On each composition it reads
 * the screen density and the resolved top inset. It builds a GestureStateFactory keyed on these,
 * or reuses the stored one, and passes it with AnimatedValues.saver to rememberSaveableState. The
 * resulting state is bound to GestureProviders.local around TabScreenContent, which gets the
 * captured version, theme, view-model, navigators and mutable states. The dialog layer is visible
 * while hidden is false, and the push dialog gets a callback remembered per navigation instance.
 */
package app.launch;

import androidx.compose.ui.Modifier;

import app.data.FetchRunner;

import app.events.GenerationNavigators;

import app.events.TryOnNavigator;

import app.navigation2.BottomNavigationItem;

import app.signin.SignInViewModel;

import app.ui.ContentLambda;

import app.ui.DispatchingFunction0;

import app.ui.helpers.UiHelpers;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import compose.lambda.ComposableLambdas;

import locals.DensityLocal;

import com.zentenix.fashion.common.uikit.compose.organisms.main.pushdialog.PushDialogPermissionViewModel;

import providers.GestureProviders;

import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerUtils;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.MutableState;

import transitions.AnimationSpecs;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;

import ui.gesture.AnimatedValues;
import ui.gesture.GestureStateFactory;

import androidx.compose.ui.unit.Density;

import windowinsets.InsetsHolder;
import windowinsets.ViewCache;

public final class TosScreenContent implements Function2 {
   public final MutableState contentState;
   public final TryOnNavigator dialogState;
   public final MutableState footerState;
   /**
    * When true, the dialog layer animates out; visibility is recomputed from this flag on every
    * composition.
    */
   public final boolean hidden;
   public final SignInViewModel insets;
   public final PushDialogPermissionViewModel navigation;
   public final GenerationNavigators owner;
   public final BottomNavigationItem theme;
   public final Integer version;

   public TosScreenContent(boolean hidden, PushDialogPermissionViewModel navigation, Integer version, BottomNavigationItem theme, SignInViewModel insets, GenerationNavigators owner, MutableState contentState, MutableState footerState, TryOnNavigator dialogState) {
      this.hidden = hidden;
      this.navigation = navigation;
      this.version = version;
      this.theme = theme;
      this.insets = insets;
      this.owner = owner;
      this.contentState = contentState;
      this.footerState = footerState;
      this.dialogState = dialogState;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      this.invoke((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   /**
    * This overload does the work; the Object overload above only unboxes changed and returns Unit.
    */
   public final void invoke(Composer composer, int changed) {
      // Recomposes unless nothing changed and the composer may skip
      if((changed & 3) != 2 || !composer.getSkipping()) {
         ProvidableCompositionLocal gestureLocal = GestureProviders.local;
         composer.startReplaceGroup(-738264064);
         // Density and top inset are the two keys given to rememberSaveableState, so a change in
         // either one is reported to it.
         Object[] keys = new Object[2];
         Object density = composer.consume(DensityLocal.density);
         keys[0] = density;
         WeakHashMap views = ViewCache.views;
         Density screenDensity = (Density)density;
         float top = InsetsHolder.current(composer).insets.resolve().top;
         // Converts the shared offset into pixels; for example, if AnimatedValues.offset were 8, a
         // density of 2.5 would give 20.
         float offset = screenDensity.getDensity() * AnimatedValues.offset;
         keys[1] = top;
         FetchRunner saver = AnimatedValues.saver;
         // Each startReplaceGroup must be closed by its endReplaceGroup in this nesting order. The
         // inner group holds only the factory slot, and the outer one holds the whole
         // gesture-state lookup.
         composer.startReplaceGroup(-2044764101);
         // The factory is rebuilt when the top inset or the pixel offset changes, or when the slot
         // still holds the empty marker on first composition. Otherwise the stored instance is
         // reused, so rememberSaveableState receives the same Function0.
         boolean invalid = composer.changed(top);
         invalid |= composer.changed(offset);
         Object remembered = composer.rememberedValue();
         Object empty = ComposerCompanion.empty;
         if(invalid || remembered == empty) {
            remembered = new GestureStateFactory(top, offset);
            composer.updateRememberedValue(remembered);
         }

         composer.endReplaceGroup();
         Object gestureState = UiHelpers.rememberSaveableState(keys, saver, (Function0)remembered, composer, 0, 4);
         composer.endReplaceGroup();
         ProvidedValue binding = gestureLocal.provides(gestureState);
         GenerationNavigators owner = this.owner;
         MutableState contentState = this.contentState;
         MutableState footerState = this.footerState;
         Integer version = this.version;
         BottomNavigationItem theme = this.theme;
         SignInViewModel insets = this.insets;
         // The tab content is wrapped in a remembered composable lambda and composed inside
         // provideLocal, so it and its children read the gesture state from
         // GestureProviders.local.
         ComposerUtils.provideLocal(binding, ComposableLambdas.rememberLambda(-2089075477, new TabScreenContent(version, theme, insets, owner, contentState, footerState, 0), composer), composer, 56);
         // XOR with true negates the flag: hidden false gives visible true.
         boolean visible = this.hidden ^ true;
         EnterTransition enter = AnimationSpecs.enterTransition(null, 3);
         ExitTransition exit = AnimationSpecs.exitTransition(null, 3);
         Modifier fill = androidx.compose.foundation.layout.c_2.c;
         TryOnNavigator dialogState = this.dialogState;
         androidx.compose.animation.a_2.e(visible, fill, enter, exit, null, ComposableLambdas.rememberLambda(746370515, new ContentLambda(dialogState, 7), composer), composer, 200112, 16);
         composer.startReplaceGroup(-151997249);
         PushDialogPermissionViewModel navigation = this.navigation;
         // changedInstance compares by identity. A new view-model object creates a new
         // DispatchingFunction0, while the same object keeps the remembered one across
         // recompositions.
         boolean navigationChanged = composer.changedInstance(navigation);
         remembered = composer.rememberedValue();
         if(navigationChanged || remembered == empty) {
            remembered = new DispatchingFunction0(navigation, 21);
            composer.updateRememberedValue(remembered);
         }

         composer.endReplaceGroup();
         UiHelpers.renderPushDialog((Function0)remembered, composer, 0);
      } else {
         // Skipping keeps the UI emitted earlier when the parent reports nothing changed.
         composer.skipToGroupEnd();
      }

   }
}
