/*
 * Coroutine body that logs whether the terms-of-service dialog should be shown. When the captured
 * flag is true, it navigates the try-on navigator to TosDialogDestination. It finishes in one step
 * and returns Unit.
 */
package app.launch;

import app.events.GenerationNavigators;

import app.navigation4.NavigationHelper;

import app.dispatch2.UiHelpers;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import app.navigation3.TosDialogDestination;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import logging.Logger2;
import app.logging.Logger3;

public final class TosDialogCheck extends SuspendLambda implements Function2<Object, Object, Object> {
   public final boolean shouldShow;
   public final GenerationNavigators navigators;

   public TosDialogCheck(boolean shouldShow, GenerationNavigators navigators, Continuation continuation) {
      super(2, continuation);
      this.shouldShow = shouldShow;
      this.navigators = navigators;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // Each launch gets a fresh instance bound to the new continuation. The scope value is not
      // kept, because the body never reads it.
      return new TosDialogCheck(this.shouldShow, this.navigators, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Builds the bound instance and runs its body at once, with Unit as the resume value.
      return ((TosDialogCheck)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      UiHelpers.throwIfFailed(result);
      Logger2 logger = Logger3.log;
      // The flag is fixed at construction, so each instance always makes the same decision however
      // often it runs.
      boolean show = this.shouldShow;
      logger.debug("shouldShowTOSDialog - " + show);
      // When the flag is false, the debug line is the only effect.
      if(show) {
         NavigationHelper navigator = this.navigators.getTryOnNavigator();
         NavigationHelper.navigate(navigator, navigator.getNavController(), TosDialogDestination.INSTANCE, null, 14);
      }

      return Unit.INSTANCE;
   }
}
