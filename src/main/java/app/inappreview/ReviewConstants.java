/*
 * Holds SERVICE_VERSION, which is set to 0 when the class initializes.
 */
package app.inappreview;

public abstract class ReviewConstants {
    public static final int SERVICE_VERSION;

    static {
        SERVICE_VERSION = 0;
        ReviewConstants.class.getClassLoader();
    }
}
