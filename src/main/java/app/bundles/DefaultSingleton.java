/*
 * Stateless PaymentInfo implementation shared through one static instance.
 */
package app.bundles;

public final class DefaultSingleton implements PaymentInfo {
    public static final DefaultSingleton instance = new DefaultSingleton();
}
