/*
 * A thread-safe Supplier that calls its delegate once, caches the result, and then drops the
 * delegate. A failed delegate call leaves it uninitialized, so the next get retries.
 */
package app.optional;

import java.util.Objects;

public final class LazySupplier implements Supplier {
    public volatile Supplier delegate;
    public volatile boolean initialized;
    public Object value;

    public Object get() {
        if (!this.initialized) {
            synchronized(this) {
                if (!this.initialized) {
                    Supplier delegate = this.delegate;
                    // A null delegate here throws NullPointerException before any value is cached.
                    Objects.requireNonNull(delegate);
                    Object newVal = delegate.get();
                    this.value = newVal;
                    // The volatile write of initialized comes after value is stored, so any thread
                    // that reads true also sees the cached value.
                    this.initialized = true;
                    // Clearing the delegate is also what makes toString switch to describing the
                    // cached value.
                    this.delegate = null;
                    return newVal;
                }
            }
        }
        return this.value;
    }

    public String toString() {
        Object described = this.delegate;
        if (described == null) {
            String cachedValue = String.valueOf(this.value);
            described = (new StringBuilder(25 + cachedValue.length())).append("<supplier that returned ").append(cachedValue).append(">").toString();
        }

        String text = String.valueOf(described);
        return (new StringBuilder(19 + text.length())).append("Suppliers.memoize(").append(text).append(")").toString();
    }
}
