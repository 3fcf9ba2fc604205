/*
 * A serializable Supplier that always returns one fixed instance, with equality and hashing based
 * on that instance.
 */
package app.optional;

import app.ui.helpers.UiHelpers;

import java.io.Serializable;
import java.util.Arrays;

public final class ConstantSupplier implements Supplier, Serializable {
    public final Object instance;

    public ConstantSupplier(Object instance) {
        this.instance = instance;
    }

    public boolean equals(Object object) {
        if (object instanceof ConstantSupplier) {
            ConstantSupplier other = (ConstantSupplier)object;
            return UiHelpers.objectsEqual(this.instance, other.instance);
        } else {
            return false;
        }
    }

    public Object get() {
        return this.instance;
    }

    public int hashCode() {
        Object[] elements = new Object[]{this.instance};
        return Arrays.hashCode(elements);
    }

    public String toString() {
        String text = String.valueOf(this.instance);
        // The capacity is exact: 21 prefix characters plus the closing parenthesis give 22, so an
        // instance printing as ab gives capacity 24 and Suppliers.ofInstance(ab).
        return (new StringBuilder(22 + text.length())).append("Suppliers.ofInstance(").append(text).append(")").toString();
    }
}
