/*
 * Holds the state for resuming CompositeAdapter.getGeneratedImages. invokeSuspend stores the
 * resumed value, sets the top bit of state, and calls getGeneratedImages again with null and this
 * object.
 */
package app.coroutine3;

import app.look.bridge.CompositeAdapter;

public final class ReadContinuation extends lf.c_2 {
    public final CompositeAdapter owner;
    public int state;
    public Object result;

    public ReadContinuation(CompositeAdapter owner, lf.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed.
        this.state |= Integer.MIN_VALUE;
        return owner.getGeneratedImages(null, this);
    }
}
