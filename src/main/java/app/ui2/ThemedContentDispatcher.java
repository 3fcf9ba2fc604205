/*
 * Function2 that draws one of eight composables chosen by mode, each given the same modifier,
 * click callback, composer and adjusted changed mask. Modes 0 to 6 each pick a specific
 * composable. Any other value, negatives included, falls through to ClickableRowKt.ClickableRow.
 * The second invoke argument is ignored, and the first must be a Composer or the cast throws.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import app.analytics.flush.ComposeHelpers;

import app.dispatch2.UiHelpers;

import app.helpers.AppHelpers;

import app.ui.actions.ActionRowKt;

import app.ui.controls.ClickableCardKt;

import app.ui.controls.ClickableRowKt;

import app.ui.util.UiHelpersKt;

import app.util3.MediaHelpers;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ThemedContentDispatcher implements Function2 {
   public final int mode;

   public final Modifier modifier;

   public final Function0 onClick;

   public final int changed;

   /**
    * Mode comes last in the parameter list though it is stored first; passing 7 or 99 gives
    * ClickableRow.
    */
   public ThemedContentDispatcher(Modifier modifier, Function0 onClick, int changed, int mode) {
      this.mode = mode;
      this.modifier = modifier;
      this.onClick = onClick;
      this.changed = changed;
   }

   @Override
   public Object invoke(Object composerArg, Object flags) {
      Composer composer = (Composer)composerArg;
      switch(this.mode) {
      case 0: {
         // Every branch ORs 1 into changed before E0.d_2.X, so in every mode a changed value of 2
         // reaches that call as 3.
         int updated = E0.d_2.X(this.changed | 1);
         // Mode 0 calls UiHelpersKt.ActionButton, while mode 3 calls the separate
         // AppHelpers.ActionButton, so the two modes cannot be merged just because the names
         // match.
         UiHelpersKt.ActionButton(this.modifier, this.onClick, composer, updated);
         return Unit.INSTANCE;
      }
      case 1: {
         int updated = E0.d_2.X(this.changed | 1);
         ClickableCardKt.ClickableCard(this.modifier, this.onClick, composer, updated);
         return Unit.INSTANCE;
      }
      case 2: {
         int updated = E0.d_2.X(this.changed | 1);
         ComposeHelpers.EmptyPlaceholder(this.modifier, this.onClick, composer, updated);
         return Unit.INSTANCE;
      }
      case 3: {
         int updated = E0.d_2.X(this.changed | 1);
         AppHelpers.ActionButton(this.modifier, this.onClick, composer, updated);
         return Unit.INSTANCE;
      }
      case 4: {
         int updated = E0.d_2.X(this.changed | 1);
         ActionRowKt.ActionRow(this.modifier, this.onClick, composer, updated);
         return Unit.INSTANCE;
      }
      case 5: {
         int updated = E0.d_2.X(this.changed | 1);
         MediaHelpers.OutfitLibrary(this.modifier, this.onClick, composer, updated);
         return Unit.INSTANCE;
      }
      case 6: {
         int updated = E0.d_2.X(this.changed | 1);
         UiHelpers.supportSection(this.modifier, this.onClick, composer, updated);
         return Unit.INSTANCE;
      }
      default: {
         int updated = E0.d_2.X(this.changed | 1);
         // Catches every mode not matched above, so a new mode needs its own case placed before
         // this default.
         ClickableRowKt.ClickableRow(this.modifier, this.onClick, composer, updated);
         return Unit.INSTANCE;
      }
      }
   }
}
