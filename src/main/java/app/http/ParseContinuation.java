/*
 * Saves the suspension state of HttpWorker.parse, holding a name and a worker reference, and
 * resumes parse with this object when a result arrives.
 */
package app.http;

import app.continuations.CoroutineCallback;

public final class ParseContinuation extends CoroutineCallback {
    public Object result;
    public int label;
    public String name;
    public HttpWorker stateMachine;
    public final HttpWorker owner;

    public ParseContinuation(HttpWorker owner, CoroutineCallback completion) {
        super(completion);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption; parse receives a null first argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.parse(null, this);
    }
}
