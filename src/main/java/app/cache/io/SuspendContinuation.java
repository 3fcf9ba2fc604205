/*
 * Per-call state for RequestGate.withPermit: invokeSuspend saves the resumed value in result, sets
 * label's top bit with Integer.MIN_VALUE, then calls withPermit again with itself.
 */
package app.cache.io;

public final class SuspendContinuation extends lf.c_2 {
    public Object value;
    public Qf.i_2 buffer;
    public Object result;
    public int label;
    public final RequestGate owner;

    public SuspendContinuation(RequestGate requestGate, lf.c_2 continuation) {
        super(continuation);
        this.owner = requestGate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.withPermit(this);
    }
}
