/*
 * Function2 that redraws the looks pager screen. It keeps every argument UiUtils.LooksPagerScreen
 * needs and, when invoked, calls it again with those arguments, the given composer and an adjusted
 * changed mask. The second invoke argument is ignored.
 */
package app.tabs;

import androidx.compose.runtime.Composer;

import app.outfits.LooksViewModel;

import app.ui4.UiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.ramcosta.composedestinations.result.ResultRecipient;

import app.screens.navigation.OutfitFullViewDestinationImpl;

public final class ScreenRenderer implements Function2 {
   public final String primaryText;

   public final String secondaryText;

   public final int firstIndex;

   public final int secondIndex;

   public final OutfitFullViewDestinationImpl state;

   public final LooksViewModel viewModel;

   public final ResultRecipient controller;

   public final int changed;

   public ScreenRenderer(String primaryText, String secondaryText, int firstIndex, int secondIndex, OutfitFullViewDestinationImpl state, LooksViewModel viewModel, ResultRecipient controller, int changed) {
      this.primaryText = primaryText;
      this.secondaryText = secondaryText;
      this.firstIndex = firstIndex;
      this.secondIndex = secondIndex;
      this.state = state;
      this.viewModel = viewModel;
      this.controller = controller;
      this.changed = changed;
   }

   @Override
   public Object invoke(Object composerArg, Object flags) {
      Composer composer = (Composer)composerArg;
      // ORs 1 into the stored mask before E0.d_2.X, so a changed value of 6 reaches that call as
      // 7.
      int updated = E0.d_2.X(this.changed | 1);
      // Arguments keep their stored order, the two strings before the two indices. The first
      // invoke argument must be a Composer or the cast above throws.
      UiUtils.INSTANCE.LooksPagerScreen(this.primaryText, this.secondaryText, this.firstIndex, this.secondIndex, this.state, this.viewModel, this.controller, composer, updated);
      return Unit.INSTANCE;
   }
}
