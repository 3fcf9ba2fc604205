/*
 * Carries the suspended state of StartupViewModel.resetFakeSubscription across resumptions.
 * invokeSuspend stores the resumed value, sets the flag bit on state and calls that static method
 * again with this object.
 */
package app.launch;

import app.continuations.CoroutineCallback;

public final class TosSaveContinuation extends CoroutineCallback {
   public int state;
   public Object result;
   public final StartupViewModel owner;

   public TosSaveContinuation(StartupViewModel tryOnNavigator, CoroutineCallback some) {
      super(some);
      this.owner = tryOnNavigator;
   }

   public final Object invokeSuspend(Object value) {
      this.result = value;
      // Marks the continuation as resumed
      this.state |= Integer.MIN_VALUE;
      return StartupViewModel.resetFakeSubscription(this.owner, this);
   }
}
