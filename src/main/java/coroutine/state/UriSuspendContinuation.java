/*
 * Saved state for a suspended DataSource.fetchFromUri call, keeping the Uri, a loader and a source
 * as locals; resuming stores the result, sets label's sign bit and re-enters fetchFromUri with
 * itself and null for its other three arguments.
 */
package coroutine.state;

import android.net.Uri;

import app.data.DataSource;

import app.continuations.CoroutineCallback;

import peldafen.GeneratePeldaFen;

public final class UriSuspendContinuation extends CoroutineCallback {
    public int label;
    public Object result;
    public Uri uri;
    public Object value;
    public DataSource loader;
    public GeneratePeldaFen source;
    public final DataSource owner;

    public UriSuspendContinuation(DataSource owner, CoroutineCallback completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.fetchFromUri(null, null, null, this);
    }
}
