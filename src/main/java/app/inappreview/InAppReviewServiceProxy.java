/*
 * Client-side InAppReviewService that sends launchReviewFlow over the wrapped IBinder as a one-way
 * transaction with code 2. It writes the interface token, the string, the Bundle and the callback
 * binder into one Parcel.
 */
package app.inappreview;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.review.ReviewCallback;

public final class InAppReviewServiceProxy implements InAppReviewService, IInterface {
    public final IBinder binder;

    public InAppReviewServiceProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    @Override
    public final void launchReviewFlow(String str, Bundle bundle, ReviewCallback reviewCallback) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
        obtain.writeString(str);
        int i = ReviewConstants.SERVICE_VERSION;
        // The 1 marks that a non-null Bundle follows. bundle must not be null here, or
        // writeToParcel throws.
        obtain.writeInt(1);
        bundle.writeToParcel(obtain, 0);
        obtain.writeStrongBinder(reviewCallback);
        try {
            // One-way transaction: no reply parcel is read
            this.binder.transact(2, obtain, null, 1);
        } finally {
            // Recycled in finally, so the Parcel goes back to the pool even when transact throws
            // RemoteException.
            obtain.recycle();
        }
    }
}
