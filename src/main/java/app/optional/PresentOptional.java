/*
 * An Optional that always holds a value and reports it as present, with equality and hashing
 * delegated to that value.
 */
package app.optional;

public final class PresentOptional extends Optional {
    public final Object value;

    public PresentOptional(Object value) {
        this.value = value;
    }

    public Object get() {
        return this.value;
    }

    public boolean isPresent() {
        return true;
    }

    public boolean equals(Object object) {
        if (object instanceof PresentOptional) {
            PresentOptional other = (PresentOptional)object;
            // The stored value must be non-null, because equals and hashCode call methods on it
            // directly.
            return this.value.equals(other.value);
        } else {
            return false;
        }
    }

    public int hashCode() {
        return 1502476572 + this.value.hashCode();
    }

    public String toString() {
        String text = String.valueOf(this.value);
        // Capacity 13 is the prefix length of 12 plus the closing parenthesis.
        return (new StringBuilder(13 + text.length())).append("Optional.of(").append(text).append(")").toString();
    }
}
