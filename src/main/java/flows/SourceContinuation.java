/*
 * Resume frame for ScrollStateHolder.collectSource: it records the delivered value, flags itself
 * as resuming and calls collectSource again with only this frame.
 */
package flows;

import lf.c_2;

public final class SourceContinuation extends c_2 {
    /**
     * Keeps a ScrollStateHolder across the suspension.
     */
    public ScrollStateHolder source;
    public Object result;
    public int label;
    public final ScrollStateHolder owner;

    public SourceContinuation(
            ScrollStateHolder owner,
            c_2 completion
    ) {
        super(
                completion
        );

        this.owner = owner;
    }



    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;

        this.label |= Integer.MIN_VALUE;

        return this.owner.collectSource(
                this
        );
    }
}
