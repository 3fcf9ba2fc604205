/*
 * Saves the suspension state of HttpWorker.encode, holding a name and a worker reference, and
 * resumes encode with this object when a result arrives.
 */
package app.http;

import app.continuations.CoroutineCallback;

public final class EncodeContinuation extends CoroutineCallback {
    public Object result;
    public int label;
    public String name;
    public HttpWorker stateMachine;
    public final HttpWorker owner;

    public EncodeContinuation(HttpWorker owner, CoroutineCallback completion) {
        super(completion);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption; encode receives a null first argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.encode(null, this);
    }
}
