/*
 * Runs one of two navigation actions, picked by the variant given at construction, as a
 * no-argument callback that always returns Unit. Variant 0 tracks an analytics event, then opens
 * the outfit library action sheet through the panel navigator. Any other variant goes home.
 */
package app.launch;

import analytics.events.NavigationEvent;

import app.events.GenerationNavigators;

import app.navigation4.NavigationHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import alroza.ActionSheetDestination;

public final class TosAction implements Function0 {
   public final int variant;
   public final GenerationNavigators navigators;

   public TosAction(GenerationNavigators navigators, int variant) {
      this.variant = variant;
      this.navigators = navigators;
   }

   @Override
   public final Object invoke() {
      Unit result;
      // Every value other than 0, negatives included, falls to the home branch.
      switch(this.variant) {
         case 0:
            NavigationHelper helper = this.navigators.getPanelNavigator();
            // The event is tracked before navigating, so it is recorded even if the navigate call
            // then throws.
            helper.getAnalytic().track(NavigationEvent.OPEN_OUTFIT_LIBRARY_ACTION_SHEET);
            NavigationHelper.navigate(helper, helper.getNavController(), ActionSheetDestination.outfitLibraryActionSheet, null, 14);
            result = Unit.INSTANCE;
            break;
         default:
            this.navigators.navigateToHome();
            result = Unit.INSTANCE;
      }

      return result;
   }
}
