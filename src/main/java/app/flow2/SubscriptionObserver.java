/*
 * Suspend block that receives a Boolean subscription value and reports it. Create makes a fresh
 * copy holding the value, and invoke builds that copy and runs it at once. InvokeSuspend first
 * passes the incoming result to UiHelpers.throwIfFailed, then hands a message containing the value
 * to og.d_2.a.a and returns Unit without suspending.
 */
package app.flow2;

import app.dispatch2.UiHelpers;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lf.j_2;

public final class SubscriptionObserver extends j_2 implements Function2<Object, Object, Object> {
   public boolean subscribed;

   public SubscriptionObserver(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      SubscriptionObserver observer = new SubscriptionObserver(2, completion);
      // Unboxing throws NullPointerException on null, and the cast throws ClassCastException on
      // any non-Boolean value.
      observer.subscribed = (Boolean)value;
      return observer;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((SubscriptionObserver)this.create((Boolean)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      UiHelpers.throwIfFailed(result);
      boolean subscribed = this.subscribed;
      og.d_2.a.a("isSubscribedUser(): new value - " + subscribed);
      return Unit.INSTANCE;
   }
}
