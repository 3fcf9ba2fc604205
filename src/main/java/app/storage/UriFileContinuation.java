/*
 * Holds the state of a suspended compressImage call on an AppBootstrap owner, keeping uri, path,
 * file and callback across suspension, and re-enters compressImage on resume.
 */
package app.storage;

import android.net.Uri;

import app.bootstrap.AppBootstrap;

import java.io.File;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UriFileContinuation extends ContinuationImpl {
    public AppBootstrap callback;
    public File file;
    public int label;
    public final AppBootstrap owner;
    public String path;
    public Object result;
    public Uri uri;

    public UriFileContinuation(AppBootstrap appBootstrap, ContinuationImpl continuation) {
        super(continuation);
        this.owner = appBootstrap;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its lower bits; the arguments go as null since
        // their values sit in the fields.
        this.label |= Integer.MIN_VALUE;
        return this.owner.compressImage(null, null, null, this);
    }
}
