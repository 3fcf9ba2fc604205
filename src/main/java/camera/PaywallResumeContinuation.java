/*
 * Resume frame for TaskHolder.requestRationale that keeps a holder and a state across the
 * suspension; invokeSuspend re-enters that method with null as the first argument and this frame
 * as the second.
 */
package camera;

import app.data.TaskHolder;
import lf.c_2;

public final class PaywallResumeContinuation extends c_2 {
    public TaskHolder savedHolder;
    public Z3.a_2 savedState;
    public Object result;
    public int label;
    public final TaskHolder owner;

    public PaywallResumeContinuation(TaskHolder owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }



    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.requestRationale(null, this);
    }
}
