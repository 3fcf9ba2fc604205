/*
 * Deferred call that runs a stored Function0 behind a boolean fixed at construction. It always
 * returns Unit and discards the action's own result.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalAction implements Function0 {
   /**
    * Captured once, so later changes to the caller's source value are not seen when invoke runs.
    */
   public final boolean condition;

   public final Function0 action;
   public final int mode;

   /**
    * A null action causes no error while the gate stays closed, but it throws a
    * NullPointerException once the gate opens.
    */
   public ConditionalAction(boolean condition, Function0 action, int mode) {
      this.mode = mode;
      this.condition = condition;
      this.action = action;
   }

   // Mode 0 runs the action only when the condition is false; every other mode only when it is true.
   @Override
   public Object invoke() {
      switch(this.mode) {
      case 0:
         if(!this.condition) {
            this.action.invoke();
         }
         break;
      case 1:
         if(this.condition) {
            this.action.invoke();
         }
         break;
      case 2:
         if(this.condition) {
            this.action.invoke();
         }
         break;
      case 3:
         if(this.condition) {
            this.action.invoke();
         }
         break;
      case 4:
         if(this.condition) {
            this.action.invoke();
         }
         break;
      default:
         if(this.condition) {
            this.action.invoke();
         }
      }

      return Unit.INSTANCE;
   }
}
