/*
 * A binder interface with one call, launchReviewFlow, taking a string, a Bundle and a callback.
 */
package app.inappreview;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import app.review.ReviewCallback;

public interface InAppReviewService extends IInterface {
    void launchReviewFlow(String str, Bundle bundle, ReviewCallback reviewCallback) throws RemoteException;
}
