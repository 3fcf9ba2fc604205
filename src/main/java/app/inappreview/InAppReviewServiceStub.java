/*
 * Abstract class combining BinderStubBase, constructed with 0, with the InAppReviewService
 * interface. SERVICE_ID is always 0.
 */
package app.inappreview;

import app.binder.BinderStubBase;

public abstract class InAppReviewServiceStub extends BinderStubBase implements InAppReviewService {
    public static final int SERVICE_ID;

    static {
        SERVICE_ID = 0;
    }

    protected InAppReviewServiceStub() {
        super(0);
    }
}
