/*
 * Holds the state of a suspended ImageLoader.loadBitmap call between resumptions: the loader, the
 * cache flag and a step label. invokeSuspend saves the resume result, sets the sign bit of label
 * and re-enters loadBitmap with this object.
 */
package app.files;

import app.continuations.CoroutineCallback;

public final class FetchContinuation extends CoroutineCallback {

    public final ImageLoader owner;
    public ImageLoader cache;
    public Object result;
    public int label;
    public boolean ignoreCache;

    public FetchContinuation(ImageLoader owner, CoroutineCallback completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadBitmap(null, false, this);
    }
}
