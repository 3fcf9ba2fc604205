/*
 * Holds the suspend state for CallbackDispatcher.readFilteredPreferences; when resumed, it stores
 * the result and re-enters that method with itself, passing null arguments.
 */
package app.dispatch3;

import app.continuations.CoroutineCallback;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PagingContinuation extends CoroutineCallback {

public List items;
public Function1 block;
public int label;
public Object result;
public final CallbackDispatcher owner;

    public PagingContinuation(CallbackDispatcher owner, CoroutineCallback callback) {
        super(callback);
        this.owner = owner;
    }

    @Override public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks a resumption, so the re-entered method continues from the saved state
        // instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.readFilteredPreferences((List) null, (Function1) null, this);
    }
}
