package app.config2;

import lf.c_2;

/**
 * Holds a suspended getTosVersion call between resumptions.
 */
public final class TosVersionCodeContinuation extends c_2 {
    public Object result;
    public int label;
    public final ConfigRepository owner;

    public TosVersionCodeContinuation(ConfigRepository owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }



    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this frame as resuming, so getTosVersion reuses it rather than
        // starting again.
        this.label |= Integer.MIN_VALUE;

        return this.owner.getTosVersion(
                false,
                this
        );
    }
}
