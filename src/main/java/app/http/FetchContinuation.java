/*
 * Saves the suspension state of HttpWorker.fetch and resumes fetch with this object once the
 * awaited result is delivered.
 */
package app.http;

import app.continuations.CoroutineCallback;

public final class FetchContinuation extends CoroutineCallback {
    public Object result;
    public int label;
    public HttpWorker stateMachine;
    public final HttpWorker owner;

    public FetchContinuation(HttpWorker owner, CoroutineCallback completion) {
        super(completion);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption before fetch is re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(this);
    }
}
