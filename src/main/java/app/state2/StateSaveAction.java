/*
 * Collector step that records each SaveStatus the flow emits. create binds the emitted value to a
 * fresh instance, and invokeSuspend logs it at debug level and writes it into the owner's status
 * state. It completes in one step and returns Unit.
 */
package app.state2;

import app.dispatch2.UiHelpers;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.logging.Logger3;

import imagestate.SaveStatus;

public final class StateSaveAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object state;
   public final SyncController owner;

   public StateSaveAction(SyncController owner, Continuation continuation) {
      super(2, continuation);
      this.owner = owner;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      StateSaveAction action = new StateSaveAction(this.owner, continuation);
      // The value is stored on the new instance, not on this one, so each emission is held by its
      // own object.
      action.state = value;
      return action;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      return ((StateSaveAction)this.create(value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      UiHelpers.throwIfFailed(result);
      // The cast throws ClassCastException if the flow emits anything other than SaveStatus.
      final SaveStatus newState = (SaveStatus)this.state;
      Logger3.log.debug("saveToStorage(): new state - " + newState);
      // Only the latest status is kept; each write replaces the one before it, and the debug line
      // is already written by then.
      this.owner.status.setValue(newState);
      return Unit.INSTANCE;
   }
}
