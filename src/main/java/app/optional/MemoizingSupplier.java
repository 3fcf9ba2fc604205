/*
 * A serializable Supplier that calls its delegate at most once per instance, using double-checked
 * locking, and keeps the delegate for later use.
 */
package app.optional;

import java.io.Serializable;

public final class MemoizingSupplier implements Supplier, Serializable {

    public final Supplier delegate;

    /**
     * Both cache fields are transient, so a deserialized copy starts uninitialized and calls the
     * delegate again on its first get.
     */
    public transient volatile boolean initialized;

    public transient Object value;

    public MemoizingSupplier(Supplier delegate) {
        this.delegate = delegate;
    }

    public Object get() {
        if (!this.initialized) {
            synchronized(this) {
                if (!this.initialized) {
                    Object value = this.delegate.get();
                    this.value = value;
                    // Written after value, so a thread that reads true also sees the stored value.
                    this.initialized = true;
                    return value;
                }
            }
        }

        return this.value;
    }

    public String toString() {
        Object value;
        if (this.initialized) {
            String delegate = String.valueOf(this.value);
            // The capacity is exact: 24 prefix characters plus the closing bracket.
            value = (new StringBuilder(25 + delegate.length())).append("<supplier that returned ").append(delegate).append(">").toString();
        } else {
            value = this.delegate;
        }

        String delegate = String.valueOf(value);
        return (new StringBuilder(19 + delegate.length())).append("Suppliers.memoize(").append(delegate).append(")").toString();
    }
}
