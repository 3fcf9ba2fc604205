/*
 * Carries the locals of a suspended ImageSaver.saveImagesSuspend call across resumptions,
 * including the output streams, target Uri, path, and closed and failed flags. invokeSuspend
 * records the resume result, sets the sign bit of label and re-enters saveImagesSuspend through
 * the owner with this object.
 */
package app.files;

import android.net.Uri;

import app.continuations.CoroutineCallback;

import java.io.OutputStream;

public final class WriteContinuation extends CoroutineCallback {

    public final ImageSaver owner;
    public boolean closed;
    public String path;
    public Object result;
    public int label;
    public OutputStream output;
    public ImageSaver source;
    public Uri uri;
    public OutputStream tempOutput;
    public boolean failed;

    public WriteContinuation(ImageSaver owner, CoroutineCallback completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ImageSaver.saveImagesSuspend(this.owner, null, false, this);
    }
}
