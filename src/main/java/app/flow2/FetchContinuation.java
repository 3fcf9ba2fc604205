/*
 * Holds the paused state of FakeSubscriptionManager.resetFakeSubscription2: the manager, a spare
 * manager slot, the resume result and a label. Resuming stores the result, sets label's sign bit
 * and calls that method again with this object.
 */
package app.flow2;

import lf.c_2;

public final class FetchContinuation extends c_2 {
   public Object result;

   public int label;

   public final FakeSubscriptionManager manager;

   public FakeSubscriptionManager spilledManager;

   public FetchContinuation(FakeSubscriptionManager manager, c_2 completion) {
      super(completion);
      this.manager = manager;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.manager.resetFakeSubscription2(this);
   }
}
