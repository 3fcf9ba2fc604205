/*
 * Keeps the suspended state of StartupViewModel.checkAppVersion between resumptions. invokeSuspend
 * saves the resumed value in result, sets the flag bit on state and calls that static method again
 * with this object.
 */
package app.launch;

import app.continuations.CoroutineCallback;

public final class TosCheckContinuation extends CoroutineCallback {
   public int state;
   public Object result;
   public final StartupViewModel owner;
   public StartupViewModel tosStore;

   public TosCheckContinuation(StartupViewModel tryOnNavigator, CoroutineCallback some) {
      super(some);
      this.owner = tryOnNavigator;
   }

   public final Object invokeSuspend(Object value) {
      this.result = value;
      // Marks the continuation as resumed
      this.state |= Integer.MIN_VALUE;
      return StartupViewModel.checkAppVersion(this.owner, this);
   }
}
