/*
 * Holds the state for resuming AppDatabase.loadBitmap. invokeSuspend records the resumed value,
 * sets the top bit of state, and calls the static loadBitmap again with owner, null, 0 and this
 * object.
 */
package app.image2;

import android.graphics.Bitmap;

import app.imaging.BitmapOptions;
import app.imaging.ImageSource;

public final class LoadBitmapContinuation extends lf.c_2 {
    public final AppDatabase owner;
    public int state;
    public Object result;
    /**
     * cache, source, options, bitmap and processor are public and not set in this class.
     */
    public AppDatabase cache;
    public ImageSource source;
    public BitmapOptions options;
    public Bitmap bitmap;
    public BitmapProcessor processor;

    public LoadBitmapContinuation(AppDatabase owner, lf.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed.
        this.state |= Integer.MIN_VALUE;
        return AppDatabase.loadBitmap(owner, null, 0, this);
    }
}
