/*
 * Abstract holder that reports through isPresent whether a value exists and returns it through
 * get.
 */
package app.optional;

import java.io.Serializable;

public abstract class Optional implements Serializable {

    public abstract Object get();

    public abstract boolean isPresent();
}
