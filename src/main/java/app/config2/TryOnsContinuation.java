package app.config2;

import lf.c_2;

/**
 * Holds a suspended getTryOns call between resumptions.
 */
public final class TryOnsContinuation extends c_2 {
    public Object result;
    public int label;
    public final ConfigRepository owner;

    public TryOnsContinuation(ConfigRepository owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }



    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so getTryOns reuses this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getTryOns(false, this);
    }
}
