/*
 * Three-argument suspending callback, taking a collector, a Throwable and a continuation, that
 * logs the throwable and completes with Unit. The id fixed at construction picks the message. Id 1
 * writes a warning about checking for a new TOS version with the error appended, and every other
 * id logs the throwable at error level. invoke makes a fresh instance with the same id, stores the
 * throwable in it and runs it at once, so the shared handler object keeps no error of its own.
 */
package app.state2;

import app.functions3.TripleArgAction;

import app.dispatch2.UiHelpers;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import app.logging.Logger3;

public final class StateErrorLogger extends SuspendLambda implements TripleArgAction<Object, Object, Object, Object> {
   public final int id;
   /**
    * Set only on the copies that invoke creates. If invokeSuspend ran on an instance that never
    * got one, it would pass null to the logger.
    */
   public Throwable error;

   public StateErrorLogger(int arity, Continuation continuation, int id) {
      super(arity, continuation);
      this.id = id;
   }

   @Override
   public final Object invoke(Object collector, Object thrown, Object continuation) {
      Throwable failure = (Throwable)thrown;
      Continuation completion = (Continuation)continuation;
      StateErrorLogger logger;
      // Each variant starts a fresh copy of itself for the caught error
      switch(this.id) {
         case 0:
            logger = new StateErrorLogger(3, completion, 0);
            logger.error = failure;
            return logger.invokeSuspend(Unit.INSTANCE);
         case 1:
            logger = new StateErrorLogger(3, completion, 1);
            logger.error = failure;
            return logger.invokeSuspend(Unit.INSTANCE);
         case 2:
            logger = new StateErrorLogger(3, completion, 2);
            logger.error = failure;
            return logger.invokeSuspend(Unit.INSTANCE);
         case 3:
            logger = new StateErrorLogger(3, completion, 3);
            logger.error = failure;
            return logger.invokeSuspend(Unit.INSTANCE);
         case 4:
            logger = new StateErrorLogger(3, completion, 4);
            logger.error = failure;
            return logger.invokeSuspend(Unit.INSTANCE);
         case 5:
            logger = new StateErrorLogger(3, completion, 5);
            logger.error = failure;
            return logger.invokeSuspend(Unit.INSTANCE);
         // An id above 5 or below 0 gets a copy with id 6, which invokeSuspend also sends to its
         // default branch, so it logs at error level.
         default:
            logger = new StateErrorLogger(3, completion, 6);
            logger.error = failure;
            return logger.invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int variant = this.id;
      Object outcome;
      CoroutineSingletons suspended;
      Throwable failure;
      // Branches 0 and 2 through 6 pass the raw throwable to the error logger; only branch 1
      // builds a message string.
      switch(variant) {
         case 0:
            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            UiHelpers.throwIfFailed(result);
            failure = this.error;
            Logger3.log.error(failure);
            outcome = Unit.INSTANCE;
            return outcome;
         case 1:
            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            UiHelpers.throwIfFailed(result);
            failure = this.error;
            // Concatenation uses Throwable.toString, which is the class name plus any message. So
            // only that text goes into the warning, without the stack trace, and a null error
            // prints as null.
            Logger3.log.warn("Failed to check for new TOS version - " + failure);
            outcome = Unit.INSTANCE;
            return outcome;
         case 2:
            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            UiHelpers.throwIfFailed(result);
            failure = this.error;
            Logger3.log.error(failure);
            outcome = Unit.INSTANCE;
            return outcome;
         case 3:
            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            UiHelpers.throwIfFailed(result);
            failure = this.error;
            Logger3.log.error(failure);
            outcome = Unit.INSTANCE;
            return outcome;
         case 4:
            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            UiHelpers.throwIfFailed(result);
            failure = this.error;
            Logger3.log.error(failure);
            outcome = Unit.INSTANCE;
            return outcome;
         case 5:
            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            UiHelpers.throwIfFailed(result);
            failure = this.error;
            Logger3.log.error(failure);
            outcome = Unit.INSTANCE;
            return outcome;
         default:
            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            UiHelpers.throwIfFailed(result);
            failure = this.error;
            Logger3.log.error(failure);
            outcome = Unit.INSTANCE;
            return outcome;
      }
   }
}
