/*
 * Saves the suspension state of UiHelpersKt.logBodyContent, holding a StringBuilder and a Charset,
 * and resumes it with this object once a result is delivered.
 */
package app.http;

import app.ui.util.UiHelpersKt;

import kotlin.coroutines.Continuation;

import app.continuations.CoroutineCallback;

import java.nio.charset.Charset;

public final class TextReadContinuation extends CoroutineCallback {
    public Object result;
    public int label;
    public StringBuilder builder;
    public Charset charset;

    public TextReadContinuation(Continuation completion) {
        super(completion);
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption; the three leading arguments are passed as null.
        this.label |= Integer.MIN_VALUE;
        return UiHelpersKt.logBodyContent(null, null, null, this);
    }
}
