/*
 * Keeps the suspended state of StartupViewModel.loadUserProfileAvatar between resumptions.
 * invokeSuspend saves the resumed value, sets the flag bit on state and re-enters that static
 * method with this object.
 */
package app.launch;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.continuations.CoroutineCallback;

public final class TosLoadContinuation extends CoroutineCallback {
   /**
    * Slot the suspending method can use to hold a MutableStateFlow across a suspension point;
    * nothing in this class reads or writes it.
    */
   public MutableStateFlow flow;
   public int state;
   public Object result;
   public final StartupViewModel owner;

   public TosLoadContinuation(StartupViewModel tryOnNavigatorGraph, CoroutineCallback some) {
      super(some);
      this.owner = tryOnNavigatorGraph;
   }

   public final Object invokeSuspend(Object value) {
      this.result = value;
      // Marks the continuation as resumed
      this.state |= Integer.MIN_VALUE;
      return StartupViewModel.loadUserProfileAvatar(this.owner, this);
   }
}
