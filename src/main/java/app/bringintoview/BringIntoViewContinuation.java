/*
 * Holds the state for resuming BringIntoViewRequesterRegistry.notifyHandlers. invokeSuspend stores
 * the resumed value in result, sets the top bit of state, and calls notifyHandlers again with null
 * and this object.
 */
package app.bringintoview;

public final class BringIntoViewContinuation extends lf.c_2 {
    public int state;
    public Object result;
    /**
     * count, index, args and bounds are public and nothing in this class sets them.
     */
    public int count;
    public int index;
    public Object[] args;
    public androidx.compose.ui.geometry.Rect bounds;
    public final BringIntoViewRequesterRegistry parent;

    public BringIntoViewContinuation(BringIntoViewRequesterRegistry parent, lf.c_2 continuation) {
        super(continuation);
        this.parent = parent;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed.
        this.state |= Integer.MIN_VALUE;
        return parent.notifyHandlers(null, this);
    }
}
