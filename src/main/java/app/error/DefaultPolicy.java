package app.error;

/**
 * A stateless RetryPolicy with no fields, so any two instances are interchangeable.
 */
public final class DefaultPolicy implements RetryPolicy {
    public DefaultPolicy() {
    }
}
