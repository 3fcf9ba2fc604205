/*
 * Holds one shared PurchaseTokenBuilder, created with a tag string and 1.
 */
package app.inappreview;

import app.binder.PurchaseTokenBuilder;

public abstract class PhoneskyVerificationUtils {
    public static final PurchaseTokenBuilder logger = new PurchaseTokenBuilder("PhoneskyVerificationUtils", 1);
}
