/*
 * Resume frame for the repository's getTryOnTabs2: invokeSuspend saves the delivered value in
 * result and calls that method again with itself.
 */
package app.config2;

import lf.c_2;

public final class TryOnTabsContinuation extends c_2 {
    public Object result;
    public int label;
    public final ConfigRepository owner;

    public TryOnTabsContinuation(ConfigRepository owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }



    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getTryOnTabs2(false, this);
    }
}
