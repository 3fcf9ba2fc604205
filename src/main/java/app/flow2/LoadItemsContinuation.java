/*
 * Holds the paused state of SubscriptionStateChecker.checkSubscriptionState2, with the spilled
 * fields keeping a checker, list, flag and index across a pause. Resuming stores the result, sets
 * label's sign bit and re-enters that method.
 */
package app.flow2;

import java.util.List;

import lf.c_2;

public final class LoadItemsContinuation extends c_2 {
   public Object result;

   public int label;

   public final SubscriptionStateChecker checker;

   public SubscriptionStateChecker spilledChecker;

   public List spilledList;

   public boolean spilledFlag;

   public int spilledIndex;

   public LoadItemsContinuation(SubscriptionStateChecker checker, c_2 completion) {
      super(completion);
      this.checker = checker;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Always re-enters with false as the first argument, whatever value the first call passed.
      return this.checker.checkSubscriptionState2(false, this);
   }
}
