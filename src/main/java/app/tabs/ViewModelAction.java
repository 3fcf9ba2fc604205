/*
 * Parameterless callback over a LooksViewModel whose effect is fixed by mode at construction. Mode
 * 0 returns the view model itself and mode 1 refreshes its tabs. Any other value, negatives
 * included, hands H_2.A a LibraryEmptyStateSetter for the view model's empty-state holder, on that
 * holder's scope.
 */
package app.tabs;

import Ff.H_2;

import app.library.LibraryEmptyStateSetter;

import app.library.OutfitLibraryStateHolder;

import app.outfits.LooksViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelAction implements Function0 {
   public final int mode;

   public final LooksViewModel viewModel;

   public ViewModelAction(LooksViewModel viewModel, int mode) {
      this.mode = mode;
      this.viewModel = viewModel;
   }

   @Override
   public Object invoke() {
      switch(this.mode) {
      case 0:
         return this.viewModel;
      case 1:
         this.viewModel.refreshTabs();
         return Unit.INSTANCE;
      default:
         OutfitLibraryStateHolder holder = this.viewModel.getEmptyStateSaver();
         H_2.A(holder.getScope(), null, null, new LibraryEmptyStateSetter(holder, null), 3);
         return Unit.INSTANCE;
      }
   }
}
