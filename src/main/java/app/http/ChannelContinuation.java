/*
 * Saves the suspension state of AsyncImageComposables.readChannel, holding a channel and
 * ResponseData, and resumes readChannel with this object once a result is delivered to
 * invokeSuspend.
 */
package app.http;

import app.auth.jwk.AsyncImageComposables;

import app.http.body.ResponseData;

import io.ktor.utils.io.v_2;

import kotlin.coroutines.Continuation;

import app.continuations.CoroutineCallback;

public final class ChannelContinuation extends CoroutineCallback {
    public Object result;
    public int label;
    public v_2 channel;
    public ResponseData source;

    public ChannelContinuation(Continuation completion) {
        super(completion);
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption; readChannel gets null for both leading arguments.
        this.label |= Integer.MIN_VALUE;
        return AsyncImageComposables.readChannel(null, null, this);
    }
}
