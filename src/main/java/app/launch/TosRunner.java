/*
 * Callback that runs one of two actions on the activity taken from the navigator's dependencies:
 * variant 0 opens the Play Store and any other value sends a feedback email. It always returns
 * Unit.
 */
package app.launch;

import app.events.TryOnNavigator;

import app.helpers.AppHelpers;

import app.dispatch2.UiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TosRunner implements Function0 {
   public final int variant;
   public final TryOnNavigator navigator;

   public TosRunner(TryOnNavigator navigator, int variant) {
      this.variant = variant;
      this.navigator = navigator;
   }

   @Override
   public final Object invoke() {
      Unit result;
      switch(this.variant) {
         case 0:
            // The activity is looked up when the callback runs, not at construction, so each call
            // uses whatever getActivity returns at that moment.
            AppHelpers.openPlayStore(this.navigator.getNavigatorDeps().getActivity());
            result = Unit.INSTANCE;
            break;
         default:
            UiHelpers.sendFeedbackEmail(this.navigator.getNavigatorDeps().getActivity());
            result = Unit.INSTANCE;
      }

      return result;
   }
}
